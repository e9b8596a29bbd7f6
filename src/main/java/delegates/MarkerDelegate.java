package delegates;

import android.os.IInterface;

/** The remote side of a map marker, living in the maps service. */
public interface MarkerDelegate extends IInterface {
}
