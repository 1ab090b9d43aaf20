// Stand-in for the push-ad SDK: there is no ad server here, so no notification or icon is shown.
package com.EuVLINUH.tZSxLPUo103596;

import android.content.Context;

public class Airpush {
	public Airpush(Context context) {
	}

	public void startPushNotification(boolean testMode) {
	}

	public void startIconAd() {
	}
}
