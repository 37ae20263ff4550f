// Stand-in for Google Mobile Ads, which no registry here serves: it shows no ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** A full-screen ad: load hands one back at once, and show displays nothing. */
public class InterstitialAd {
    protected InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // Never fails here; the real load is asynchronous and can call onAdFailedToLoad.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
    }
}
