/*
 * Singleton that owns one interstitial ad and loads banners. The constructor creates the
 * interstitial and wraps it in the static intersAds; init starts the first load.
 * showInterstitialAd stores the caller's listener, then either shows a loaded ad or calls the
 * listener at once; when a shown ad closes, the ad listener reloads and forwards to the stored
 * listener. Attempts are throttled to one per 30 seconds, and a failed load is retried once until
 * the next show resets the flag.
 */
package dev.calvalio.com.profile.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import dev.calvalio.com.profile.Utils.LogUtil;

public class AdsManager {
    /**
     * Shared static model; the constructor assigns it, and getInstance runs that constructor once.
     */
    public static InterstitialModel intersAds;

    public final String TAG = getClass().getSimpleName();
    private static AdsManager instance;

    private Context mContext;
    /**
     * Gate for showBannerAd; starts true.
     */
    private boolean mIsShowBanner = true;
    private InterstitialAdListener adCloseListener;

    private AdsManager(final Context context) {
        this.mContext = context;
        PublisherInterstitialAd interstitialAd = new PublisherInterstitialAd(context);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloads right away so the next show has an ad ready, then returns control to the
                // listener stored by showInterstitialAd.
                loadInterstitialAd(intersAds);
                adCloseListener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int error) {
                super.onAdFailedToLoad(error);
                // Retry loading only once after a failure
                if (!intersAds.isReloaded()) {
                    intersAds.setReloaded(true);
                    loadInterstitialAd(intersAds);
                }
            }
        });
        intersAds = new InterstitialModel().setAd(interstitialAd).setShow(true);
    }

    /**
     * Only the context from the first call is kept; later contexts are ignored.
     */
    public static AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager(context);
        }
        return instance;
    }

    public void init() {
        loadInterstitialAd(intersAds);
    }




    /**
     * The listener is attached before loadAd so it receives this load's events.
     */
    public void showBannerAd(PublisherAdView publisherAdView, final AdListener adListener) {
        if(mIsShowBanner){
            publisherAdView.setAdListener(adListener);
            publisherAdView.loadAd(new PublisherAdRequest.Builder().build());
        }
    }

    private void loadInterstitialAd(InterstitialModel ad) {
        ad.getAd().loadAd(new PublisherAdRequest.Builder().build());
    }

    private long getCurrentTime() {
        return System.currentTimeMillis();
    }




    public void showInterstitialAd(InterstitialModel m, InterstitialAdListener adCloseListener
    ) {
        // Stored before branching so a later close callback reaches this caller.
        this.adCloseListener = adCloseListener;
        if (m.isShow()) {
            long curTime = getCurrentTime();
            // Example: last attempt at 10,000 ms and now 35,000 gives 25,000 < 30,000, so no ad;
            // at 40,000 the gap of 30,000 passes. The timestamp moves even when the ad is not
            // loaded.
            if (curTime - m.getLastTimeShow() >= getLimitTime()) {
                m.setLastTimeShow(curTime);
                if (canShowInterstitialAd(m)) {
                    // Clearing the flag lets a load failure after this show retry once again.
                    m.setReloaded(false);
                    LogUtil.i(TAG, "show");
                    m.getAd().show();
                } else {
                    // Not loaded yet: request one and continue without an ad.
                    loadInterstitialAd(m);
                    adCloseListener.onAdClosed();
                }
            } else {
                LogUtil.i(TAG, "not show");
                adCloseListener.onAdClosed();
            }
        } else {
            LogUtil.i(TAG, "not show");
            adCloseListener.onAdClosed();
        }
    }

    private boolean canShowInterstitialAd(InterstitialModel m) {
        return m.getAd() != null && m.getAd().isLoaded();
    }

    private long getLimitTime() {
        return 30000L;
    }
}
