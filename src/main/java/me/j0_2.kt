package me

/** The stored form of [m1_2]. */
class j0_2 : m1_2()
