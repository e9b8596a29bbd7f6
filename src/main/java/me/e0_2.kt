package me

/** The stored form of [j1_2]. */
class e0_2 : j1_2()
