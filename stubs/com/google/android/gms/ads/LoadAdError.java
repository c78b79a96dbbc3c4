// Stand-in for the Google Mobile Ads SDK, an ad service that is not served here (see README):
// what a failed load hands to InterstitialAdLoadCallback.onAdFailedToLoad.
package com.google.android.gms.ads;

public class LoadAdError {
}
