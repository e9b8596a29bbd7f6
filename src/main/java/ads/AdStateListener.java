/*
 * Callback contract for pause and resume notifications.
 */
package ads;

public interface AdStateListener {
    void onPause();
    void onResume();
}
