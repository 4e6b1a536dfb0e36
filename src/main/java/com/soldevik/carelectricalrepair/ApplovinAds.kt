/*
 * Loads and shows AppLovin MAX interstitial ads for the Activity given as context. Two loaders
 * share the interstitialAd field and the retryAttempt counter: the tab loader preloads an ad and
 * reloads after each hidden one, while load_Applovin_Interstitial destroys the current ad and can
 * show the new one as soon as it loads. Failed loads retry the same field after a growing delay,
 * and show_Applovin_Interstitial only shows an ad that reports ready.
 */
package com.soldevik.carelectricalrepair

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.applovin.adview.AppLovinInterstitialAdDialog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinAd
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Ad work goes through context, which both loaders cast to Activity, so the caller must pass an
 * Activity, as MainActivity does with itself.
 */
class ApplovinAds(var context: Context) : AppCompatActivity() {
    private val applovinterstitialAd: AppLovinInterstitialAdDialog? = null
    private var appLovinAd: AppLovinAd? = null
    private var interstitialAd: MaxInterstitialAd? = null
    private lateinit var adView: MaxAdView
    private val isfirst = 1
    private var retryAttempt = 0
    /**
     * True sends status messages to short toasts; false, the default, writes them to the debug log
     * under the tag TAG.
     */
    var toast: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_main)

    }

    fun load_Applovin_Interstitial_Tab() {
        interstitialAd = MaxInterstitialAd(context.getString(R.string.Max_interstitial), context as Activity)
        interstitialAd!!.setListener(object : MaxAdListener{
            override fun onAdLoaded(ad: MaxAd) {
                showMessage(ad.adUnitId)
                retryAttempt = 0

            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                showMessage("Inter:" + error.message)
                // retryAttempt is shared by both loaders and set back to 0 when an ad loads.
                // Failures 1 to 5 in a row wait 2, 4, 8, 16 and 32 s, and every later one 64 s.
                retryAttempt++
                // Exponential backoff, capped at 2^6 seconds
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())
                // The retry reloads whatever interstitialAd holds when the delay ends, which may
                // be a newer ad if a loader ran meanwhile. Handler() with no arguments binds to
                // the calling thread's looper.
                Handler().postDelayed(Runnable { interstitialAd!!.loadAd() }, delayMillis)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {
                // Each hidden ad starts a fresh preload, so another ad is prepared after every
                // display.
                load_Applovin_Interstitial_Tab()
            }

        })
        interstitialAd!!.loadAd()
    }

    /**
     * Any s other than "show" only preloads. Unlike the tab loader, hiding this ad starts no new
     * load.
     */
    fun load_Applovin_Interstitial(s: String) {
        interstitialAd?.destroy()
        interstitialAd = MaxInterstitialAd(context.getString(R.string.Max_interstitial), context as Activity)
        interstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                showMessage(ad.adUnitId)
                retryAttempt = 0
                // s stays captured by this listener, so a load that succeeds only after retries
                // still shows the ad.
                if (s == "show") show_Applovin_Interstitial()

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                showMessage("Inter:" + error.message)
                retryAttempt++
                // Exponential backoff, capped at 2^6 seconds
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())
                Handler().postDelayed(Runnable { interstitialAd!!.loadAd() }, delayMillis)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }
            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {

            }

        })
        interstitialAd!!.loadAd()

    }
    fun show_Applovin_Interstitial() {

        if (interstitialAd != null) {
            // When the ad is not ready, nothing happens and no load is started.
            if (interstitialAd!!.isReady) {
                interstitialAd!!.showAd()
            }
        }
    }

    private fun showMessage(msg: String) {
        if (toast)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        else Log.d("TAG", msg)
    }

}
