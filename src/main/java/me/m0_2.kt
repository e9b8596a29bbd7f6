package me

/** The stored form of [s1_2]. */
class m0_2 : s1_2()
