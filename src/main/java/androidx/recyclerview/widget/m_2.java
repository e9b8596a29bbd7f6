/*
 * A DividerItemDecoration fixed to vertical orientation, so dividers sit between items stacked
 * from top to bottom.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * The divider drawn between the rows of a vertical list.
 */
public final class m_2 extends DividerItemDecoration {

    public m_2(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
    }
}
