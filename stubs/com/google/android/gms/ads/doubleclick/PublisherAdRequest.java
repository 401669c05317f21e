/*
 * Stand-in for Google Mobile Ads' PublisherAdRequest: a request that carries nothing, since no ad
 * service is reached here.
 */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
