/*
 * Has a single method, so a lambda or method reference can implement it.
 */
package controller;

/** A shown dialog that can be closed. */
public interface DialogHandle {
    void dismiss();
}
