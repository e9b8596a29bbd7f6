// Stand-in for the data binding runtime's ViewDataBinding: maps a layout's views, schedules rebinds, follows a lifecycle owner.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The root view of the bound layout. */
    public final View root;
    protected final DataBindingComponent mBindingComponent;
    private final SparseArray<LiveDataListener> liveDataListeners = new SparseArray<>();
    private final int localFieldCount;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;
    private boolean pendingRebind;
    private boolean rebindWhenStarted;
    private boolean executing;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            if (!root.isAttachedToWindow()) {
                // Binds once the root is on screen, as the real runtime does.
                root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        executePendingBindings();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.root = root;
        this.localFieldCount = localFieldCount;
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean hasPendingBindings();

    /** Called with a watched value's change; true when the binding must run again. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Binds the dirty views; bindings that bind in executePendingBindings itself leave this unused. */
    protected void executeBindings() {
        throw new IllegalStateException(getClass().getName() + " binds in executePendingBindings");
    }

    /** Marks the binding to run again; the bindings here set their own dirty flags first. */
    public void invalidateAll() {
        requestRebind();
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Schedules the bindings for the main thread; while the owner is below STARTED they wait for it. */
    protected void requestRebind() {
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            rebindWhenStarted = true;
            return;
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        // This stub posts to a main-thread Handler, where the real runtime posts a Choreographer
        // frame callback, so there the rebind runs with the next frame.
        mainHandler.post(rebindRunnable);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** LiveData values are observed through this owner; without one they are not observed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) return;
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        startObserver = null;
        if (owner != null) {
            startObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_START && rebindWhenStarted) {
                    rebindWhenStarted = false;
                    requestRebind();
                }
            };
            owner.getLifecycle().addObserver(startObserver);
        }
        for (int i = 0; i < liveDataListeners.size(); i++) {
            liveDataListeners.valueAt(i).setOwner(owner);
        }
    }

    /**
     * Watches liveData in the slot localFieldId (dropping what the slot watched before): each change
     * goes to onFieldChange and, when that asks for it, to a rebind. True when the slot changed.
     */
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (localFieldId < 0 || localFieldId >= localFieldCount) {
            throw new IndexOutOfBoundsException("local field id " + localFieldId + " of " + localFieldCount);
        }
        LiveDataListener current = liveDataListeners.get(localFieldId);
        if (current != null && current.liveData == liveData) return false;
        if (current != null) {
            current.unregister();
            liveDataListeners.remove(localFieldId);
        }
        if (liveData != null) {
            LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
            liveDataListeners.put(localFieldId, listener);
            listener.setOwner(lifecycleOwner);
        }
        // With an empty slot and null liveData this stub still gives true, where the real
        // runtime's registration gives false because there was nothing to drop.
        return true;
    }

    /**
     * This stub's listener holds the binding strongly, where the real runtime's listener reaches
     * the binding through a weak reference.
     */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;
        private LifecycleOwner owner;

        LiveDataListener(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        @SuppressWarnings("unchecked")
        void setOwner(LifecycleOwner newOwner) {
            if (owner != null) liveData.removeObserver(this);
            owner = newOwner;
            if (newOwner != null) ((LiveData<Object>) liveData).observe(newOwner, this);
        }

        void unregister() {
            liveData.removeObserver(this);
            owner = null;
        }

        @Override
        public void onChanged(Object value) {
            // In this stub, a value delivered while the slot is being registered also reaches
            // onFieldChange; the real runtime ignores the change that registering the observer
            // itself triggers.
            if (onFieldChange(localFieldId, liveData, 0)) requestRebind();
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /**
     * Collects the layout's views into an array of numBindings: a view tagged "binding_N" goes to
     * slot N, a root tagged "layout/..." to slot 0, and a view whose id is in viewsWithIds to its slot.
     */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        boolean placed = false;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                // This stub always uses slot 0, where the real runtime takes the slot from the
                // number after the tag's last underscore.
                bindings[0] = view;
                placed = true;
            } else if (text.startsWith("binding_")) {
                try {
                    int index = Integer.parseInt(text.substring("binding_".length()));
                    if (index < bindings.length && bindings[index] == null) bindings[index] = view;
                    placed = true;
                } catch (NumberFormatException ignored) {
                    // Not a binding tag.
                }
            }
        }
        if (!placed && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Inflates a layout and makes its binding, as the generated inflate methods do. */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }
}
