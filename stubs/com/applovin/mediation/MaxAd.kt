// Stand-in for the AppLovin ad SDK, which is not rebuilt here: only the members the app calls.
package com.applovin.mediation

/**
 * The SDK's MaxAd is an interface, not a class.
 */
class MaxAd(val adUnitId: String)

class MaxError(val message: String)

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
}
