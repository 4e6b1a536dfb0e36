/*
 * Drives MainActivity as a user would, through helpers that the other test files share. Each test
 * gets a freshly launched activity. The tests check the topic list, the bottom navigation actions
 * that toast and open the store or a share chooser, the options menu, and the confirmation on
 * back.
 */
package com.soldevik.carelectricalrepair

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Update, rate, about and share must all hand out exactly this store link for the package.
 */
const val STORE = "market://details?id=com.soldevik.carelectricalrepair"

/** Starts the manifest's launcher activity as Android does, and runs what it posted. */
fun launch(): MainActivity {
    val context = RuntimeEnvironment.getApplication()
    // Resolved from the manifest's launcher entry, so the tests fail if MainActivity stops being
    // the launcher; the !! throws when no launcher is declared.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    // setup runs create, start and resume, and idle then runs what those posted, such as the
    // stub's ad load callbacks.
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    idle()
    return activity
}

/**
 * Runs only tasks that are already due and does not advance the clock, so delayed retries stay
 * pending.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Counts every show the stub has logged, so callers compare counts taken before and after an
 * action.
 */
fun adsShown() = ShadowLog.getLogsForTag("AppLovinSdk").count { it.msg.startsWith("Showing interstitial") }

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so every test starts from its own launch.
     */
    private val activity = launch()

    private fun select(item: Int) {
        // Setting the selected id runs the selection listener just as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.new_menu).selectedItemId = item
        idle()
    }

    private fun assertOpensStore() {
        // nextStartedActivity removes the intent it returns, so consecutive checks see consecutive
        // starts.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(STORE, intent.dataString)
    }

    @Test
    fun launchShowsTopicsNavigationAndAnInterstitial() {
        val list = activity.findViewById<ListView>(R.id.listViewa)
        val titles = (0 until list.adapter.count).map { position ->
            val row = list.adapter.getView(position, null, list)
            assertNotNull(row.findViewById<ImageView>(R.id.cardImage).drawable)
            row.findViewById<TextView>(R.id.cardTitle).text.toString()
        }
        assertEquals(15, titles.size)
        assertEquals("Diagnosing Electrical Problems", titles.first())
        assertEquals("Why Isn’t My Car AC Blowing Cold? Problems Repair", titles[8])
        assertEquals("Car lights electrical problems", titles.last())
        val menu = activity.findViewById<BottomNavigationView>(R.id.new_menu).menu
        assertEquals(listOf("Update", "Rate", "Share", "About"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // The launch alone shows exactly one interstitial.
        assertEquals(1, adsShown())
    }

    @Test
    fun updateAndRateThankAndOpenTheStore() {
        select(R.id.soldevik_update)
        assertEquals("Thanks for update!", ShadowToast.getTextOfLatestToast())
        assertOpensStore()
        select(R.id.Rate_soldevik)
        assertEquals("Thanks for Rating.", ShadowToast.getTextOfLatestToast())
        assertOpensStore()
    }

    @Test
    fun shareOffersTheStoreLinkThroughAChooser() {
        select(R.id.Share_soldevik)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The chooser carries the actual send intent as EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Voltaro", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aboutDialogButtonThanksAndOpensTheStore() {
        select(R.id.about_soldevik)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val button = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        assertEquals(activity.getString(R.string.alert), button.text.toString())
        button.performClick()
        idle()
        assertEquals("Thanks for Comment", ShadowToast.getTextOfLatestToast())
        assertOpensStore()
    }

    @Test
    fun policyItemOpensThePolicyAndOtherItemsGoToTheSuperclass() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.soldevik_Policy))
        assertEquals(SoldevikPolicy::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // An id the activity does not handle falls through to the superclass, which returns false
        // and starts nothing.
        assertFalse(activity.onOptionsItemSelected(RoboMenuItem(R.id.about_soldevik)))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun backAsksBeforeExiting() {
        // Back opens a dialog instead of finishing. Back inside the dialog leaves it open,
        // btn_cansel closes it, and btn_exit finishes the activity.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.btn_cansel).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_exit).performClick()
        assertTrue(activity.isFinishing)
    }
}
