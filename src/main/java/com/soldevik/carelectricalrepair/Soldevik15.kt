/*
 * Opened by list row 15: Soldevik9 shows soldevik_o under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik15 : Soldevik9(R.layout.soldevik_o, "Car lights electrical problems")
