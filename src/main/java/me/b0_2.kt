package me

/** The stored form of [g1_2]. */
class b0_2 : g1_2()
