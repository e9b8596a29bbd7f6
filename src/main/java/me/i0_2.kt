package me

/** The stored form of [k1_2]. */
class i0_2 : k1_2()
