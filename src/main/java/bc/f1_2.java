/*
 * A stateless converter, shared through the single instance a; the private constructor stops
 * others being made.
 */
package bc;

import com.google.android.gms.wearable.Node;

import java.util.ArrayList;
import java.util.List;

import s0.ResultConverter;

/** Turns the connected nodes into node snapshots. */
public final class f1_2 implements ResultConverter<List<Node>, List<i1_2>> {
    public static final f1_2 a = new f1_2();

    private f1_2() {
    }

    @Override
    public List<i1_2> a(List<Node> nodes) {
        // Keeps order and size: duplicates stay, an empty list gives an empty list, and a null
        // list throws at nodes.size().
        List<i1_2> result = new ArrayList<>(nodes.size());
        for (Node node : nodes) {
            result.add(i1_2.of(node));
        }
        return result;
    }
}
