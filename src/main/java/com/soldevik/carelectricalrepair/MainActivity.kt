/*
 * Shows the home screen: a list of fifteen repair topics, a bottom navigation bar with update,
 * rate, share and about actions, an options menu leading to the policy screen, and an exit dialog
 * on Back. On creation it initializes the AppLovin SDK and asks the ApplovinAds helper to load and
 * show an interstitial. Each list tap opens the matching topic activity and then, for every second
 * position, loads and shows another interstitial through showInter. The img and str arrays are
 * paired by index and must keep the same length and order.
 */
package com.soldevik.carelectricalrepair

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {
    /**
     * Built during construction with this activity as its context; the helper only reads the
     * context once a load is requested, which first happens in onCreate.
     */
    var applovinAds: ApplovinAds = ApplovinAds(this)
    private val rateapps = "market://details?id=com.soldevik.carelectricalrepair"
    /**
     * Same store page link as rateapps; the share action sends it as the message body.
     */
    private val shareapps = "market://details?id=com.soldevik.carelectricalrepair"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val navigation: BottomNavigationView = findViewById(R.id.new_menu)
        // The lambda returns true for every item, including ids the when does not match, so any
        // tapped item is shown as selected.
        navigation.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.soldevik_update -> {
                    Toast.makeText(this, "Thanks for update!", Toast.LENGTH_LONG).show()
                    // Update, rate and the about dialog's button all open the same store page with
                    // ACTION_VIEW; startActivity throws ActivityNotFoundException if no installed
                    // app handles the market scheme.
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.soldevik.carelectricalrepair")
                        )
                    )
                }

                R.id.Rate_soldevik -> {

                    Toast.makeText(this, "Thanks for Rating.", Toast.LENGTH_SHORT).show()
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(rateapps)))
                }

                R.id.Share_soldevik -> {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Voltaro")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareapps)
                    // The chooser lets the user pick the target app on each share.
                    startActivity(Intent.createChooser(shareIntent, "Share Via"))
                }

                R.id.about_soldevik -> {

                    val alertDialog = AlertDialog.Builder(this)
                    // The about layout is the dialog body; only the neutral button has an action,
                    // which shows a toast and opens the store page.
                    alertDialog.setView(R.layout.flashappoactivity_about)
                    alertDialog.setNeutralButton(
                        R.string.alert
                    ) { dialog: DialogInterface?, which: Int ->
                        Toast.makeText(this, "Thanks for Comment", Toast.LENGTH_SHORT).show()

                        startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.soldevik.carelectricalrepair")
                            )
                        )
                    }
                    alertDialog.show()
                }
            }

            true
        }

        // The SDK is initialized before the first load, and this load passes "show", so the
        // interstitial is displayed as soon as it is ready.
        AppLovinSdk.initializeSdk(this)
        applovinAds.load_Applovin_Interstitial("show")

        val topicList: ListView
        // Image for each row, matched to str by index; the electrical image is reused for three
        // topics.
        val img = arrayOf<Int?>(
            R.drawable.electrical,
            R.drawable.starter,
            R.drawable.battery,
            R.drawable.alternator,
            R.drawable.blownfuses,
            R.drawable.lightsocket,
            R.drawable.electrical,
            R.drawable.headlights,
            R.drawable.ac,
            R.drawable.horn,
            R.drawable.sparkplugs,
            R.drawable.ecu,
            R.drawable.powerwindows,
            R.drawable.electrical,
            R.drawable.light

        )
        val str = arrayOf(
            "Diagnosing Electrical Problems",
            "Car Starter Problems",
            "Car Battery Problems Repair",
            "Alternator Problems and Repair",
            "Blown Fuses Problems Repair",
            "How to Diagnose and Repair a Broken Auto Light Socket",
            "Problems Repair Electrical Short in Your Car",
            "Car High Beam Headlights Problems Repair",
            "Why Isn’t My Car AC Blowing Cold? Problems Repair",
            "How to Fix a Broken Car Horn",
            "Bad Spark Plugs Problems Repair",
            "ECU problems Repair",
            "How to Fix Power Windows",
            "How to Fix a Broken Wire",
            "Car lights electrical problems",
            )

        topicList = findViewById(R.id.listViewa)
        topicList.adapter = Custombtn(this, img, str)
        // Row n opens Soldevik(n+1), from Soldevik1 for row 0 up to Soldevik15 for row 14. The
        // topic activity is started before showInter, so any ad request follows the navigation.
        topicList.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                if (position == 0) {
                    startActivity(Intent(this, Soldevik1::class.java))
                    showInter(position)
                }
                if (position == 1) {
                    startActivity(Intent(this, Soldevik2::class.java))
                    showInter(position)
                }
                if (position == 2) {
                    startActivity(Intent(this, Soldevik3::class.java))
                    showInter(position)
                }
                if (position == 3) {
                    startActivity(Intent(this, Soldevik4::class.java))
                    showInter(position)
                }
                if (position == 4) {
                    startActivity(Intent(this, Soldevik5::class.java))
                    showInter(position)
                }
                if (position == 5) {
                    startActivity(Intent(this, Soldevik6::class.java))
                    showInter(position)
                }
                if (position == 6) {
                    startActivity(Intent(this, Soldevik7::class.java))
                    showInter(position)
                }
                if (position == 7) {
                    startActivity(Intent(this, Soldevik8::class.java))
                    showInter(position)
                }
                if (position == 8) {
                    startActivity(Intent(this, Soldevik9::class.java))
                    showInter(position)
                }
                if (position == 9) {
                    startActivity(Intent(this, Soldevik10::class.java))
                    showInter(position)
                }
                if (position == 10) {
                    startActivity(Intent(this, Soldevik11::class.java))
                    showInter(position)
                }
                if (position == 11) {
                    startActivity(Intent(this, Soldevik12::class.java))
                    showInter(position)
                }
                if (position == 12) {
                    startActivity(Intent(this, Soldevik13::class.java))
                    showInter(position)
                }
                if (position == 13) {
                    startActivity(Intent(this, Soldevik14::class.java))
                    showInter(position)
                }
                if (position == 14) {
                    startActivity(Intent(this, Soldevik15::class.java))
                    showInter(position)
                }
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.option_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var isconsumed = false
        when (item.itemId) {
            R.id.soldevik_Policy -> {
                startActivity(Intent(this, SoldevikPolicy::class.java))
                isconsumed = true
            }

            else -> {}
        }
        // Only the policy item is handled here; every other item goes to the superclass
        // implementation.
        return if (isconsumed) true else super.onOptionsItemSelected(item)
    }

    /**
     * Positions divisible by the constant, 2, trigger an ad: rows 0, 2, 4 up to 14, eight of the
     * fifteen rows. Each trigger calls load_Applovin_Interstitial with "show", which destroys any
     * ad already held and loads a fresh one instead of showing a preloaded ad.
     */
    private fun showInter(position: Int) {
        if (position % CONSTANT.Show_IntersitialAd_After_ItemsButtons == 0) applovinAds.load_Applovin_Interstitial(
            "show"
        )

    }

    /**
     * Replaces the default Back behavior, so this activity closes only through the exit button in
     * the dialog.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.flashappoexit)
        // Not cancelable: Back and touches outside do not close it, so the user must choose one of
        // the two buttons.
        dialog.setCancelable(false)
        // A transparent window background leaves only the layout's own drawing visible, without
        // the default dialog background.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val btn_cansel = dialog.findViewById<CardView>(R.id.btn_cansel)
        val btn_exit = dialog.findViewById<CardView>(R.id.btn_exit)

        // Exit closes the dialog and finishes MainActivity. Cancel only dismisses the dialog and
        // keeps the list on screen.
        btn_exit.setOnClickListener { view: View? ->
            dialog.dismiss()
            finish()
        }
        btn_cansel.setOnClickListener { view: View? -> dialog.dismiss() }
    }
}
