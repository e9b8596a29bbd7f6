package ac;

import com.google.android.gms.wearable.Node;

/** A connected watch as the wearable clients report it (see bc.i1_2). */
public interface h_2 extends Node, WatchItem {
}
