/*
 * Holds one shared DefaultInstance, implicitly public static final and created when the interface
 * initializes.
 */
package app.task2;

public interface PriorityConstants {

    DefaultInstance priorityMapping = new DefaultInstance();
}
