// Stand-in for the ad SDK's AdSize, which the registry here does not serve.
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * Unlike the SDK's BANNER, which is 320 by 50 dp, this holds no dimensions.
	 */
	public static final AdSize BANNER = new AdSize();
}
