package me

/** The stored form of [f1_2]. */
class c0_2 : f1_2()
