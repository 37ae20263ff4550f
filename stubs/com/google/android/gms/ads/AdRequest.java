// Stand-in for Google Mobile Ads, which no registry here serves: it shows no ads.
package com.google.android.gms.ads;

/** An ad request; the stand-in carries nothing in it. */
public class AdRequest {
    private AdRequest() {
    }

    /**
     * The real Builder also takes keywords and extras.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
