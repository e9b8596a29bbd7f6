package me

/** The stored form of [a2_2]. */
class k0_2 : a2_2()
