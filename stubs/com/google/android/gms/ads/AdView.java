// Stand-in for the ad SDK's AdView, which the registry here does not serve: it holds what it is
// given, reaches no network and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	private String adUnitId;
	private AdSize adSize;
	private AdRequest adRequest;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		// The SDK's AdView throws IllegalStateException when its size is set a second time, while
		// this stub just replaces it.
		this.adSize = adSize;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void loadAd(AdRequest adRequest) {
		// The SDK throws IllegalStateException here unless the size and ad unit id are already
		// set, while this stub only stores the request.
		this.adRequest = adRequest;
	}

	/** Stand-in only: the request last given to loadAd. */
	public AdRequest getAdRequest() {
		return adRequest;
	}
}
