/*
 * Stand-in for Google Mobile Ads' ad request, which can't be had here; test devices only matter
 * to the real ad server, so none is kept.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
