package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad: the type every ad callback receives.
 */
public interface Ad {
}
