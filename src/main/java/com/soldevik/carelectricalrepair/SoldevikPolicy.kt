/*
 * Opened from the Policy menu item: Soldevik9 shows soldevik_policy under this title.
 */
package com.soldevik.carelectricalrepair

class SoldevikPolicy : Soldevik9(R.layout.soldevik_policy, "Privacy Policy")
