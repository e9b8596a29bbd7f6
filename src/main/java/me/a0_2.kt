package me

/** The stored form of [e2_2]. */
class a0_2 : e2_2()
