package me

/** One part of a report, written by its registered encoder. */
abstract class b2_2
