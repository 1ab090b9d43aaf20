// Stand-in for the Tapjoy SDK's connection: there is no Tapjoy, video or offer-wall server here.
// The balance starts at 0 and nothing adds to it; answers come later on the main thread, as the
// SDK's network replies would.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TapjoyConnect {
	public static final String CURRENCY_NAME = "Tap Points";
	private static TapjoyConnect instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String appID;
	private final String secretKey;
	private int tapPoints = 0;

	private TapjoyConnect(String appID, String secretKey) {
		this.appID = appID;
		this.secretKey = secretKey;
	}

	public static void requestTapjoyConnect(Context context, String appID, String secretKey) {
		if (TapjoyLog.isLoggingEnabled())
			Log.i("TapjoyConnect", "connect " + appID);
		instance = new TapjoyConnect(appID, secretKey);
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public String getAppID() {
		return appID;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public void getTapPoints(TapjoyNotifier notifier) {
		handler.post(() -> notifier.getUpdatePoints(CURRENCY_NAME, tapPoints));
	}

	public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier) {
		handler.post(() -> {
			if (amount > tapPoints) {
				notifier.getSpendPointsResponseFailed("Balance too low: " + tapPoints);
			} else {
				tapPoints -= amount;
				notifier.getSpendPointsResponse(CURRENCY_NAME, tapPoints);
			}
		});
	}

	/** No video server here: the notifier hears a network error (code 2). */
	public void initVideoAd(TapjoyVideoNotifier notifier) {
		handler.post(() -> notifier.videoError(2));
	}

	/** Nothing is ever earned here, so the notifier is never called. */
	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
	}

	public void showOffers() {
		Log.i("TapjoyConnect", "no offer wall here");
	}
}
