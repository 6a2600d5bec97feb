/*
 * Stand-in for Google Mobile Ads' ad error, which is not served; the stand-in ads never fail.
 */
package com.google.android.gms.ads;

public class AdError {
}
