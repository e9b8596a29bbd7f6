package ac;

import android.net.Uri;

/** A wearable data item: its address and its payload bytes. */
public interface d_2 {
    /** The item's uri; its path names the item. */
    Uri k0();

    /** The payload bytes, or null when the item has none. */
    byte[] getData();
}
