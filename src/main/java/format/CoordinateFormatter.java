package format;

/**
 * Formats the coordinates shown on the front screen; they are shown in the default format
 * (app.address.LatLngFormat.Default), whatever format the other screens use.
 */
public final class CoordinateFormatter {
}
