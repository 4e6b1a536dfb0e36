package com.soldevik.carelectricalrepair

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/**
 * The model of every topic screen and of the policy screen: each passes its own layout and
 * action bar title.
 */
open class Soldevik9(
    private val topicLayout: Int = R.layout.soldevik_i,
    private val topicTitle: String = "Why Isn’t My Car AC Blowing Cold? Problems Repair"
) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(topicLayout)
        // supportActionBar is forced non-null, so this activity's theme must provide an action
        // bar.
        supportActionBar!!.title = topicTitle
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes this screen, returning to the activity that started it.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true without inflating anything, so the options menu has no items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
