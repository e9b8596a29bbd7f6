package me

/** The stored form of [z1_2]. */
class y0_2 : z1_2()
