/*
 * The handle lets callers dismiss whatever dialog the controller currently shows.
 */
package controller;

/** Gives the handle of the dialog it shows, or null when none is shown. */
public interface DialogController {
    DialogHandle getHandle();
}
