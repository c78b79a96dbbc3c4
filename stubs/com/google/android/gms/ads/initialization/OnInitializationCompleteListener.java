// Stand-in for the Google Mobile Ads SDK, an ad service that is not served here (see README):
// told when MobileAds.initialize completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
