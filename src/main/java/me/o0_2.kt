package me

/** The stored form of [n1_2]. */
class o0_2 : n1_2()
