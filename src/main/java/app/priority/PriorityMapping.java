/*
 * Maps each of three Priority constants to a small integer and back, using a HashMap for the
 * forward lookup and a SparseArray filled from it for the reverse. toValue throws
 * IllegalStateException for a priority outside the map, and fromValue throws
 * IllegalArgumentException for an integer outside 0 to 2.
 */
package app.priority;

import android.util.SparseArray;

import app.fragment.HashUtils;

import java.util.HashMap;
import java.util.Set;

import com.google.android.datatransport.Priority;

public abstract class PriorityMapping {
    public static final SparseArray valueToPriority = new SparseArray();
    public static final HashMap priorityToValue = new HashMap();

    static {
        priorityToValue.put(Priority.DEFAULT, Integer.valueOf(0));
        priorityToValue.put(Priority.VERY_LOW, Integer.valueOf(1));
        priorityToValue.put(Priority.HIGHEST, Integer.valueOf(2));

        // HashMap iteration order is not key order; SparseArray.append still places each key
        // correctly, only more slowly when keys arrive out of order.
        for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
            valueToPriority.append(((Integer)priorityToValue.get(priority)).intValue(), priority);
        }

    }

    public static int toValue(Priority priority) {
        Integer value = (Integer)priorityToValue.get(priority);
        if(value == null) {
            StringBuilder message = new StringBuilder();
            message.append("PriorityMapping is missing known Priority value ");
            message.append(priority);
            throw new IllegalStateException(message.toString());
        } else {
            return value.intValue();
        }
    }

    public static Priority fromValue(int value) {
        Priority priority = (Priority)valueToPriority.get(value);
        if(priority == null) {
            throw new IllegalArgumentException(HashUtils.concatInt("Unknown Priority for value ", value));
        }
        return priority;
    }
}
