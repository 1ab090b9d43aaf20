/*
 * Subclasses OffersWebView without changes; onCreate only calls the superclass.
 */
package cn.w;

import android.os.Bundle;

import com.waps.OffersWebView;

public class MyAdView extends OffersWebView {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    }
	
}
