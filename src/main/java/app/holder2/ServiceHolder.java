/*
 * Creates one shared PreferenceStore when this class is first loaded.
 */
package app.holder2;

import app.dispatch.PreferenceStore;

public final class ServiceHolder {

  public static final PreferenceStore service = new PreferenceStore();

}
