// Stand-in for the points SDK's connection (com.waps): there is no points server here. The
// balance starts at 0 and nothing adds to it; answers come later on the main thread, as the SDK's
// network replies would. The offer wall is the activity that Aso.getIn names.
package com.waps;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class AppConnect {
	public static final String CURRENCY_NAME = "points";
	private static AppConnect instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	String appId;
	String channel;
	String offersViewClassName;
	private int points = 0;

	public static AppConnect getInstance(Context context) {
		if (instance == null)
			instance = new AppConnect();
		return instance;
	}

	public String getAppId() {
		return appId;
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		handler.post(() -> notifier.getUpdatePoints(CURRENCY_NAME, points));
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		handler.post(() -> {
			if (amount > points) {
				notifier.getUpdatePointsFailed("Balance too low: " + points);
			} else {
				points -= amount;
				notifier.getUpdatePoints(CURRENCY_NAME, points);
			}
		});
	}

	public void showOffers(Context context) {
		context.startActivity(new Intent().setClassName(context, offersViewClassName));
	}

	/** Ends this connection; the next getInstance makes a new one. */
	@Override
	public void finalize() {
		if (instance == this)
			instance = null;
	}
}
