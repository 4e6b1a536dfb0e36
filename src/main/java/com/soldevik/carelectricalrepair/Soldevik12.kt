/*
 * Opened by list row 12: Soldevik9 shows soldevik_l under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik12 : Soldevik9(R.layout.soldevik_l, "ECU problems Repair")
