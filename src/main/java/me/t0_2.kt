package me

/** The stored form of [t1_2]. */
class t0_2 : t1_2()
