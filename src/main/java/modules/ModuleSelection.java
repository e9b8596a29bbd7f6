/*
 * A plain mutable holder. Every field starts at 0, which means no selection and no versions yet.
 */
package modules;

/**
 * Which copy of a module to load: selection 1 the remote one, -1 the local one, 0 none; with the
 * versions that were looked up.
 */
public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
