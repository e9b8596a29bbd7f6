/*
 * Two callbacks without arguments; the listener must read the new records or types itself.
 */
package batch;

/**
 * Told when the stored records change and when the chosen location types change, so a screen can
 * reload what it shows.
 */
public interface RecordTypeListener {
    void onRecordsChanged();

    void onLocationTypesChanged();
}
