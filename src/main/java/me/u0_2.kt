package me

/** The stored form of [v1_2]. */
class u0_2 : v1_2()
