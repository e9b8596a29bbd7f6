package me

/** The stored form of [h1_2]. */
class d0_2 : h1_2()
