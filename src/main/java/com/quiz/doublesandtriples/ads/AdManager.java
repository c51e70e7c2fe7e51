/*
 * Gives the passed ad view the standard banner size, then starts loading it with a request built
 * with no extra options.
 */
package com.quiz.doublesandtriples.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Loads the banner ads that both screens show under their content. */
public class AdManager {

	public static void loadBanner(Activity activity, AdView adView) {
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(new AdRequest.Builder().build());
	}
}
