/*
 * Stand-in for Google Mobile Ads' PublisherAdRequest: a request that carries nothing, since no ad
 * service is reached here.
 */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
    /** The ad service's code for a request that got no ad. */
    static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
