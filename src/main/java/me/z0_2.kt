package me

/** The stored form of [b2_2]. */
class z0_2 : b2_2()
