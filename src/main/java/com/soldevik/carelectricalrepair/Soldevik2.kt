/*
 * Opened by list row 2: Soldevik9 shows soldevik_b under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik2 : Soldevik9(R.layout.soldevik_b, "Car Starter Problems")
