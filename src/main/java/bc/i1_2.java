/*
 * A plain snapshot of a Node's id, display name and nearby flag, with equality, hash and text
 * built on them.
 */
package bc;

import com.google.android.gms.wearable.Node;

import ac.h_2;

/** A connected watch: id, display name and whether it is nearby. */
public final class i1_2 implements h_2 {
    public final String a;
    public final String b;
    public final boolean d;

    public i1_2(String id, String displayName, boolean nearby) {
        this.a = id;
        this.b = displayName;
        this.d = nearby;
    }

    @Override
    public String getId() {
        return a;
    }

    @Override
    public String getDisplayName() {
        return b;
    }

    @Override
    public boolean isNearby() {
        return d;
    }

    static i1_2 of(Node node) {
        return new i1_2(node.getId(), node.getDisplayName(), node.isNearby());
    }

    @Override
    public boolean equals(Object other) {
        // Equality looks at the id only, so two snapshots of one watch with different names or
        // nearby flags are equal. The id must not be null, as both this and hashCode call methods
        // on it.
        return other instanceof i1_2 && ((i1_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        // For example, id 42, name Watch and nearby true print as Node{Watch, id=42,
        // isNearby=true}.
        return "Node{" + b + ", id=" + a + ", isNearby=" + d + "}";
    }
}
