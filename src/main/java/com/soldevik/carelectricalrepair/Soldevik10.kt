/*
 * Opened by list row 10: Soldevik9 shows soldevik_j under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik10 : Soldevik9(R.layout.soldevik_j, "How to Fix a Broken Car Horn")
