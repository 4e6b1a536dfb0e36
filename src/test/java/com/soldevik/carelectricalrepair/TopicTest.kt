/*
 * Follows each list row from MainActivity into its topic screen, and checks that the up arrow
 * closes a topic. open rebuilds the started activity from its intent so that its action bar title
 * can be read.
 */
package com.soldevik.carelectricalrepair

import android.content.Intent
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class TopicTest {
    private fun open(intent: Intent): AppCompatActivity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun eachRowOpensItsTopicAndEvenRowsShowAnInterstitial() {
        val main = launch()
        val list = main.findViewById<ListView>(R.id.listViewa)
        // Row p must start exactly one activity, Soldevik(p+1), titled like the row, and show an
        // ad only when p is even. For example, position 0 opens Soldevik1 with one ad, and
        // position 1 opens Soldevik2 with none.
        for (position in 0 until 15) {
            val shown = adsShown()
            list.performItemClick(null, position, position.toLong())
            idle()
            val topic = shadowOf(main).nextStartedActivity
            assertNull(shadowOf(main).nextStartedActivity)
            assertEquals("Soldevik${position + 1}", topic.component!!.shortClassName.removePrefix("."))
            assertEquals(list.adapter.getItem(position), open(topic).supportActionBar!!.title)
            assertEquals(if (position % 2 == 0) shown + 1 else shown, adsShown())
        }
    }

    @Test
    fun upArrowFinishesTheTopic() {
        val topic = open(Intent(launch(), Soldevik9::class.java))
        // Soldevik9 can also be opened directly, and the home item finishes it.
        assertTrue(topic.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(topic.isFinishing)
    }
}
