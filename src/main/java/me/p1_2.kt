package me

/** One part of a report, written by its registered encoder. */
abstract class p1_2
