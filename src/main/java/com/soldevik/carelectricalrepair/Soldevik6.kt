/*
 * Opened by list row 6: Soldevik9 shows soldevik_f under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik6 : Soldevik9(R.layout.soldevik_f, "How to Diagnose and Repair a Broken Auto Light Socket")
