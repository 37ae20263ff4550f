// Stand-in for Google Mobile Ads, which no registry here serves: it shows no ads.
package com.google.android.gms.ads.interstitial;

/** Told when an interstitial has loaded. */
public abstract class InterstitialAdLoadCallback {
    /**
     * There is no failure callback here, unlike the real class, which inherits onAdFailedToLoad.
     */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
