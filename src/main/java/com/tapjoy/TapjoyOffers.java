/*
 * Turns on Tapjoy logging, then passes the context, app ID and secret key to a Tapjoy connect
 * request.
 */
package com.tapjoy;

import android.content.Context;

public class TapjoyOffers {

	public static void getTap(Context context, String appID, String secretKey) {
		TapjoyLog.enableLogging(true);
		TapjoyConnect.requestTapjoyConnect(context, appID, secretKey);
	}
}
