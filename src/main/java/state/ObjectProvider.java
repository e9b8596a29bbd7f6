/*
 * One abstract method, so Java lambdas and Kotlin SAM conversions can implement it.
 */
package state;

/** Supplies a value each time it is asked. */
public interface ObjectProvider {
    Object getValue();
}
