/*
 * Callback through which AdsManager hands control back once an interstitial closes or is skipped.
 */
package dev.calvalio.com.profile.ads;

public interface InterstitialAdListener  {
    void onAdClosed();

}
