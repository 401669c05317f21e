/*
 * Holds one interstitial ad together with two flags and a last-shown time. setAd and setShow
 * return this so they can be chained; the other setters return nothing.
 */
package dev.calvalio.com.profile.ads;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class InterstitialModel {
    private PublisherInterstitialAd ad;
    private boolean show;
    private boolean reloaded;
    private long lastTimeShow;

    public PublisherInterstitialAd getAd() {
        return ad;
    }

    public InterstitialModel setAd(PublisherInterstitialAd ad) {
        this.ad = ad;
        return this;
    }

    public boolean isShow() {
        return show;
    }

    public InterstitialModel setShow(boolean show) {
        this.show = show;
        return this;
    }

    public boolean isReloaded() {
        return reloaded;
    }

    public void setReloaded(boolean reloaded) {
        this.reloaded = reloaded;
    }

    public long getLastTimeShow() {
        return lastTimeShow;
    }

    public void setLastTimeShow(long lastTimeShow) {
        this.lastTimeShow = lastTimeShow;
    }
}
