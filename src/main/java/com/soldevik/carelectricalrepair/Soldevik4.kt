/*
 * Opened by list row 4: Soldevik9 shows soldevik_d under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik4 : Soldevik9(R.layout.soldevik_d, "Alternator Problems and Repair")
