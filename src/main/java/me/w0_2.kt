package me

/** The stored form of [y1_2]. */
class w0_2 : y1_2()
