/*
 * Unchecked exception for an enum value that a switch left unhandled; it carries no message or
 * cause.
 */
package fragmentapp;

import kotlin.NoWhenBranchMatchedException;

import markers.ConstructorMarker;

/**
 * Thrown when a switch over an enum meets a constant that none of its cases covers.
 */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    /** The marker is not used. */
    public UnmatchedBranchException(ConstructorMarker marker) {
        super();
    }
}
