/*
 * Stand-in for Google Mobile Ads' AdListener: no ad service is reached here, so the callbacks
 * only carry what the stand-in ads report.
 */
package com.google.android.gms.ads;

/**
 * No onAdLoaded, unlike the library's class.
 */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
