// Stand-in for the ad SDK's banner sizes.
package com.google.ads;

public enum AdSize {
	BANNER
}
