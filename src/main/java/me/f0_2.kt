package me

/** The stored form of [i1_2]. */
class f0_2 : i1_2()
