package me

/** The stored form of [d2_2]. */
class g0_2 : d2_2()
