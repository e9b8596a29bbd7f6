package me

/** One part of a report, written by its registered encoder. */
abstract class z1_2
