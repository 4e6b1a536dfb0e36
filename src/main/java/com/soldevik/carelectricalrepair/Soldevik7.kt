/*
 * Opened by list row 7: Soldevik9 shows soldevik_g under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik7 : Soldevik9(R.layout.soldevik_g, "Problems Repair Electrical Short in Your Car")
