/*
 * Opened by list row 5: Soldevik9 shows soldevik_e under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik5 : Soldevik9(R.layout.soldevik_e, "Blown Fuses Problems Repair")
