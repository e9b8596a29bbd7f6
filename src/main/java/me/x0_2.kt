package me

/** The stored form of [x1_2]. */
class x0_2 : x1_2()
