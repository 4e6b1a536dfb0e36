/*
 * Adapter that draws each topic row by inflating the card layout and filling its title and image
 * from two parallel arrays by position. The row count comes from the text array, so the image
 * array must be at least as long and hold no nulls.
 */
package com.soldevik.carelectricalrepair

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

class Custombtn(private val context: Activity, singleimg: Array<Int?>, singletxt: Array<String>) :
    ArrayAdapter<String?>(context, R.layout.flashappoactivity_cardview, singletxt) {
    private val singletxt: Array<String>
    private val singleimg: Array<Int?>

    init {
        this.singleimg = singleimg
        this.singletxt = singletxt
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.layoutInflater
        // A new row is inflated on every call; convertView is not reused.
        val rowView: View = inflater.inflate(R.layout.flashappoactivity_cardview, null, true)
        val btn = rowView.findViewById<TextView>(R.id.cardTitle)
        val img = rowView.findViewById<ImageView>(R.id.cardImage)
        btn.text = singletxt[position]
        img.setImageResource(singleimg[position]!!)
        return rowView
    }
}
