/*
 * A stateless WearResult meaning no device. INSTANCE is a shared instance. Any two NoDeviceResult
 * objects are equal, and hashCode returns one fixed value, so equal objects hash alike.
 */
package app.watches;

public final class NoDeviceResult implements WearResult {

    public static final NoDeviceResult INSTANCE = new NoDeviceResult();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoDeviceResult)) {
            return false;
        }
        NoDeviceResult noDeviceResult = (NoDeviceResult) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 790588220;
    }

    @Override
    public String toString() {
        return "NoDevice";
    }
}
