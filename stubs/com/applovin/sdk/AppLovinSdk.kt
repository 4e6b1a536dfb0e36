// Stand-in for the AppLovin ad SDK, which is not rebuilt here: only the members the app calls.
package com.applovin.sdk

import android.content.Context

object AppLovinSdk {
    private var application: Context? = null

    /** Marks the SDK initialised for the application of [context]. */
    fun initializeSdk(context: Context) {
        // Only stores the application, whereas the real SDK sets itself up.
        application = context.applicationContext
    }

    internal fun isInitialized(context: Context) = application === context.applicationContext
}

interface AppLovinAd
