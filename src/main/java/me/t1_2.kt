package me

/** One part of a report, written by its registered encoder. */
abstract class t1_2
