// Stand-in for the points SDK's entry point (com.waps): connects AppConnect and names the
// activity that shows its offers.
package com.waps;

import android.content.Context;

public class Aso {
	public static void getIn(String appId, String channel, Context context, String offersViewClassName,
			String title, String content, String url, boolean showNotice) {
		AppConnect connect = AppConnect.getInstance(context);
		connect.appId = appId;
		connect.channel = channel;
		connect.offersViewClassName = offersViewClassName;
	}
}
