package me

/** One part of a report, written by its registered encoder. */
abstract class l1_2
