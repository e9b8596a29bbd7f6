/*
 * Callback that receives a pair of strings, passed as path and woah.
 */
package app.bridge;

public interface StringPairCallback
{
    void onPair( String path, String woah );
}
