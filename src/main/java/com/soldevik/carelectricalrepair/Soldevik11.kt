/*
 * Opened by list row 11: Soldevik9 shows soldevik_k under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik11 : Soldevik9(R.layout.soldevik_k, "Bad Spark Plugs Problems Repair")
