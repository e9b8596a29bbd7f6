package me

/** The stored form of [w1_2]. */
class v0_2 : w1_2()
