/*
 * Result that pairs a Status with a list of items; getStatus returns the stored status and the
 * list is exposed directly as the items field.
 */
package net.selvato;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import app.task2.Result;

public final class ListResult implements Result {
    public final Status status;
    public final List items;

    public ListResult(Status status, ArrayList arrayList) {
        this.status = status;
        this.items = arrayList;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
