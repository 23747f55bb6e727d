/*
 * Stand-in for Facebook Audience Network's settings, which can't be had here; test devices only
 * matter to the real ad server, so none is kept.
 */
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
