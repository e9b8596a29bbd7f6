package me

/** The stored form of [p1_2]. */
class q0_2 : p1_2()
