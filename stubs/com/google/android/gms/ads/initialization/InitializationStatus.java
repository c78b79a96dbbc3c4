// Stand-in for the Google Mobile Ads SDK, an ad service that is not served here (see README):
// the state that MobileAds.initialize reports when it completes.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
