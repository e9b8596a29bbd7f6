package app.task2;

/**
 * The options of an API that takes none; PriorityConstants.priorityMapping is the one shared
 * instance.
 */
public final class DefaultInstance implements ApiWrapper {
}
