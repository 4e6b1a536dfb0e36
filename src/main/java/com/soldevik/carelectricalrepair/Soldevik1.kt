/*
 * Opened by list row 1: Soldevik9 shows soldevik_a under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik1 : Soldevik9(R.layout.soldevik_a, "Diagnosing Electrical Problems")
