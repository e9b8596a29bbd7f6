package me

/** The stored form of [r1_2]. */
class r0_2 : r1_2()
