// Stand-in for the AppLovin ad SDK, which is not rebuilt here: an interstitial that loads once the
// SDK is initialised, and whose ad closes as soon as it is shown.
package com.applovin.mediation.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinSdk

class MaxInterstitialAd(private val adUnitId: String, private val activity: Activity) {
    private var listener: MaxAdListener? = null
    var isReady = false
        private set

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            val listener = listener ?: return@post
            // Succeeds only after initializeSdk for this application, whereas the real SDK fetches
            // an ad over the network.
            if (AppLovinSdk.isInitialized(activity)) {
                isReady = true
                listener.onAdLoaded(MaxAd(adUnitId))
            } else {
                listener.onAdLoadFailed(adUnitId, MaxError("AppLovin SDK is not initialised"))
            }
        }
    }

    /** A destroyed ad drops its listener and its loaded ad, so it neither loads nor shows. */
    fun destroy() {
        listener = null
        isReady = false
    }

    fun showAd() {
        if (!isReady) return
        isReady = false
        Log.i("AppLovinSdk", "Showing interstitial $adUnitId")
        val ad = MaxAd(adUnitId)
        listener?.onAdDisplayed(ad)
        // Hidden straight after display with no screen; in the SDK, onAdHidden follows the user
        // closing the ad.
        listener?.onAdHidden(ad)
    }
}

class MaxAdView
