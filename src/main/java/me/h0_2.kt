package me

/** The stored form of [l1_2]. */
class h0_2 : l1_2()
