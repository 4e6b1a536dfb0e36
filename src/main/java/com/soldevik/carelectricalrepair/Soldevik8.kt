/*
 * Opened by list row 8: Soldevik9 shows soldevik_h under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik8 : Soldevik9(R.layout.soldevik_h, "Car High Beam Headlights Problems Repair")
