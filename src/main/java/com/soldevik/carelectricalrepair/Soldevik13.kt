/*
 * Opened by list row 13: Soldevik9 shows soldevik_m under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik13 : Soldevik9(R.layout.soldevik_m, "How to Fix Power Windows")
