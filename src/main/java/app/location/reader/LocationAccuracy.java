/*
 * Three accuracy levels a provider can ask for, from most exact to least.
 */
package app.location.reader;

/**
 * How exact the locations asked of a provider must be; higher costs more power.
 */
public enum LocationAccuracy {
    High,
    Medium,
    Low
}
