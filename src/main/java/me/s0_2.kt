package me

/** The stored form of [q1_2]. */
class s0_2 : q1_2()
