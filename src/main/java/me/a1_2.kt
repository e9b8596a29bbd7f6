package me

/** The stored form of [c2_2]. */
class a1_2 : c2_2()
