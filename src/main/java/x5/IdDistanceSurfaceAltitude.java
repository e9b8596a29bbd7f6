/*
 * Holds one row's uid, stored elevation (as distanceSurface) and altitude while
 * ElevationRecalculationMigration computes the new elevation. Equality, hashing and toString each
 * cover all three fields.
 */
package x5;

import common.w_2;

public final class IdDistanceSurfaceAltitude {
    public final String uid;
    /**
     * Null when the row's elevation column was NULL; altitude is null in the same way for a NULL
     * altitude.
     */
    public final Double distanceSurface;
    public final Double altitude;

    public IdDistanceSurfaceAltitude(String uid, Double distanceSurface, Double altitude) {
        this.uid = uid;
        this.distanceSurface = distanceSurface;
        this.altitude = altitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdDistanceSurfaceAltitude)) {
            return false;
        }
        IdDistanceSurfaceAltitude idDistanceSurfaceAltitude = (IdDistanceSurfaceAltitude) obj;
        // Two holders are equal only when all three fields match pairwise through w_2.a.
        if (w_2.a(this.uid, idDistanceSurfaceAltitude.uid) && w_2.a(this.distanceSurface, idDistanceSurfaceAltitude.distanceSurface) && w_2.a(this.altitude, idDistanceSurfaceAltitude.altitude)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // uid is dereferenced directly, so hashing needs a non-null uid, while a null double adds
        // 0. Example: with both doubles null the result is uid.hashCode() * 961.
        int hashCode = this.uid.hashCode();
        Double d = this.distanceSurface;
        int hashCode2 = ((hashCode * 31) + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.altitude;
        int hashCode3 = hashCode2 + (d2 == null ? 0 : d2.hashCode());
        return hashCode3;
    }

    @Override
    public final String toString() {
        return "IdDistanceSurfaceAltitude(uid=" + this.uid + ", distanceSurface=" + this.distanceSurface + ", altitude=" + this.altitude + ")";
    }
}
