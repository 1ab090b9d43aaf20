// Stand-in for the Tapjoy SDK's log switch.
package com.tapjoy;

public class TapjoyLog {
	private static boolean enabled = false;

	public static void enableLogging(boolean enable) {
		enabled = enable;
	}

	public static boolean isLoggingEnabled() {
		return enabled;
	}
}
