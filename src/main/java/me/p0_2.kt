package me

/** The stored form of [o1_2]. */
class p0_2 : o1_2()
