package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdError. The placeholder ads always fill, so none is
 * ever reported.
 */
public class AdError {
}
