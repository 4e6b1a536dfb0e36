// Stand-in for the AppLovin ad SDK, which is not rebuilt here: only the types the app names.
package com.applovin.adview

/**
 * Memberless here, unlike the SDK's interface.
 */
interface AppLovinInterstitialAdDialog
