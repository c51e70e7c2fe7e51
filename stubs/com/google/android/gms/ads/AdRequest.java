// Stand-in for the ad SDK's AdRequest, which the registry here does not serve: it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

	/**
	 * Unlike the SDK's builder, which takes options such as keywords, this one offers none.
	 */
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
