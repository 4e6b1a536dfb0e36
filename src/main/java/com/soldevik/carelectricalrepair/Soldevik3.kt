/*
 * Opened by list row 3: Soldevik9 shows soldevik_c under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik3 : Soldevik9(R.layout.soldevik_c, "Car Battery Problems Repair")
