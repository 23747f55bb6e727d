/*
 * Stand-in for Facebook Audience Network's ad error, which can't be had here.
 */
package com.facebook.ads;

public class AdError {
}
