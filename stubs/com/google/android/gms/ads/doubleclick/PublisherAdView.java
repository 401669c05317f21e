/*
 * Stand-in for Google Mobile Ads' banner view: a plain view that a layout can hold. There is no
 * ad service here, so every load fails at once and no ad is ever fetched or shown.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * A View here; the library's is a ViewGroup.
 */
public class PublisherAdView extends View {
    private AdListener adListener = new AdListener();

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        adListener.onAdFailedToLoad(PublisherAdRequest.ERROR_CODE_NO_FILL);
    }
}
