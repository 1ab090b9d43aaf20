// Stand-in for the points SDK's offer wall (com.waps): there is no offers server here, so the
// page it shows stays empty.
package com.waps;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class OffersWebView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new WebView(this));
	}
}
