/*
 * Checks the interstitial helper that MainActivity exposes as applovinAds, using the stub SDK.
 * Loads are posted to the main looper, so each test calls idle before it checks anything. Shown
 * ads are counted from the stub's log lines.
 */
package com.soldevik.carelectricalrepair

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ApplovinAdsTest {
    @Test
    fun onlyShowShowsOnLoadAndShowNeedsAReadyAd() {
        val ads = launch().applovinAds
        val shown = adsShown()
        ads.load_Applovin_Interstitial("preload")
        idle()
        assertEquals(shown, adsShown())
        ads.show_Applovin_Interstitial()
        assertEquals(shown + 1, adsShown())
        // The stub closes the ad as soon as it is shown, and this loader makes no new one ready
        // afterwards, even after idle.
        ads.show_Applovin_Interstitial()
        idle()
        ads.show_Applovin_Interstitial()
        assertEquals(shown + 1, adsShown())
    }

    @Test
    fun failedLoadsAreRetriedWithGrowingDelays() {
        // Not created, so the ad SDK is not initialised and every load fails.
        val ads = Robolectric.buildActivity(MainActivity::class.java).get().applovinAds
        fun failures() = ShadowLog.getLogsForTag("TAG").count { it.msg.startsWith("Inter:") }
        ads.load_Applovin_Interstitial("show")
        idle()
        val looper = shadowOf(Looper.getMainLooper())
        // Each failure must schedule the next load after a delay that doubles from 2 s and stops
        // at 64 s. For example, 1999 ms after failure 1 nothing has happened, and the next
        // millisecond brings failure 2, and so on until failure 8.
        for ((attempt, seconds) in listOf(2L, 4, 8, 16, 32, 64, 64).withIndex()) {
            assertEquals(attempt + 1, failures())
            looper.idleFor(Duration.ofSeconds(seconds).minusMillis(1))
            assertEquals(attempt + 1, failures())
            looper.idleFor(Duration.ofMillis(1))
        }
        assertEquals(8, failures())
    }

    @Test
    fun tabLoaderLoadsAFreshAdAfterEachIsClosed() {
        val ads = launch().applovinAds
        val shown = adsShown()
        ads.load_Applovin_Interstitial_Tab()
        idle()
        assertEquals(shown, adsShown())
        // Both shows succeed, so closing the first ad must have loaded a fresh one.
        repeat(2) {
            ads.show_Applovin_Interstitial()
            idle()
        }
        assertEquals(shown + 2, adsShown())
    }

    @Test
    fun messagesGoToTheLogOrToAToast() {
        val ads = launch().applovinAds
        val unit = ads.context.getString(R.string.Max_interstitial)
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == unit })
        // With toast set, the same messages go to a toast instead of the log.
        ads.toast = true
        ads.load_Applovin_Interstitial("preload")
        idle()
        assertEquals(unit, ShadowToast.getTextOfLatestToast())
    }
}
