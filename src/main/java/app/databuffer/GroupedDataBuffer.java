/*
 * Groups consecutive DataHolder rows that share a "path" value into single items. Each item index
 * maps to the first row of its run, and the subclass gets that start row together with the run
 * length. The row index is built lazily and only once, under the buffer's lock, on the first get
 * or getCount. When the holder has rows, prepare is called before scanning. Counts therefore
 * report groups, not raw rows.
 */
package app.databuffer;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

import com.google.android.gms.common.internal.Preconditions;

import messages.MessageFormatter;

public abstract class GroupedDataBuffer<T> extends DataBuffer<T> {
    public boolean initialized = false;
    public ArrayList<Integer> rowStarts;

    public GroupedDataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    // Records the first row of every run of rows sharing the same "path" value
    private final void buildIndex() {
        // Locking on the buffer keeps concurrent first callers from building rowStarts at the same
        // time.
        synchronized (this) {
            if (!this.initialized) {
                DataHolder dataHolder = this.holder;
                Preconditions.checkNotNull(dataHolder);
                int i = dataHolder.getCount();
                this.rowStarts = new ArrayList<>();
                // An empty holder leaves rowStarts empty, so getCount returns 0.
                if (i > 0) {
                    this.rowStarts.add(0);
                    prepare();
                    int s0 = this.holder.getWindowIndex(0);
                    String str = this.holder.getString("path", 0, s0);
                    for (int i2 = 1; i2 < i; i2++) {
                        int s02 = this.holder.getWindowIndex(i2);
                        String str2 = this.holder.getString("path", i2, s02);
                        // A null path past row 0 is an error. Row 0's path is read but not
                        // checked.
                        if (str2 == null) {
                            throw new NullPointerException("Missing value for markerColumn: path, at row: " + i2
                                    + ", for window: " + s02);
                        } else if (!str2.equals(str)) {
                            // Example: paths a, a, b, b, b, c give rowStarts 0, 2, 5.
                            this.rowStarts.add(Integer.valueOf(i2));
                            str = str2;
                        }
                    }
                }
                this.initialized = true;
            }
        }
    }

    public abstract T getRow(int i, int i2);

    public abstract void prepare();

    @Override
    public final T get(int i) {
        int i2;
        buildIndex();
        int rowStart = getRowStart(i);
        int i3 = 0;
        if (i >= 0 && i != this.rowStarts.size()) {
            // For the last group the run ends at the holder's count. For example, starts 0, 2, 5
            // over 6 rows give the last group 6 - 5 = 1 row.
            if (i == this.rowStarts.size() - 1) {
                DataHolder dataHolder = this.holder;
                Preconditions.checkNotNull(dataHolder);
                i2 = dataHolder.getCount();
            } else {
                i2 = this.rowStarts.get(i + 1).intValue();
            }
            int intValue = i2 - this.rowStarts.get(i).intValue();
            if (intValue == 1) {
                int rowStart2 = getRowStart(i);
                DataHolder dataHolder2 = this.holder;
                Preconditions.checkNotNull(dataHolder2);
                dataHolder2.getWindowIndex(rowStart2);
            }
            i3 = intValue;
        }
        return getRow(rowStart, i3);
    }

    @Override
    public final int getCount() {
        buildIndex();
        return this.rowStarts.size();
    }

    public final int getRowStart(int i) {
        if (i >= 0 && i < this.rowStarts.size()) {
            return this.rowStarts.get(i).intValue();
        }
        throw new IllegalArgumentException(MessageFormatter.format("Position ", i, " is out of bounds for this buffer"));
    }
}
