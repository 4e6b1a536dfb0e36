/*
 * Opened by list row 14: Soldevik9 shows soldevik_n under this title.
 */
package com.soldevik.carelectricalrepair

class Soldevik14 : Soldevik9(R.layout.soldevik_n, "How to Fix a Broken Wire")
