/*
 * Holds the step MainActivity uses to space interstitials between list taps.
 */
package com.soldevik.carelectricalrepair

object CONSTANT {
    const val Show_IntersitialAd_After_ItemsButtons = 2

}
