package me

/** The stored form of [u1_2]. */
class l0_2 : u1_2()
