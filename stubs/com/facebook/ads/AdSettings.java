package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdSettings.
 */
public class AdSettings {

    /** No-op: the placeholder ads are the same on every device. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
