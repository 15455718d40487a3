// Stand-in for androidx.databinding.ViewDataBinding from the data binding runtime, which no registry
// serves: the members the project's generated-style bindings call, written from those callers.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Holds a layout's bound views. Each observed LiveData sits in a numbered slot; a change in one
 * reaches onFieldChange, and a rebind that it asks for runs once the main looper is next free.
 */
public abstract class ViewDataBinding {
    private final View root;
    private final LiveData<?>[] observed;
    private final Observer<?>[] observers;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPending;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.observed = new LiveData<?>[localFieldCount];
        this.observers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** LiveData is observed only while an owner is set; a new owner takes over every slot. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (int i = 0; i < observed.length; i++) {
            if (observed[i] != null) {
                ((LiveData) observed[i]).removeObserver(observers[i]);
                if (owner != null) {
                    ((LiveData) observed[i]).observe(owner, observers[i]);
                }
            }
        }
    }

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** A binding with no variables of its own sets none. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Property callbacks are not offered by this stand-in, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void executePendingBindings() {
        rebindPending = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        if (!rebindPending) {
            rebindPending = true;
            new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Moves the slot's observer onto liveData (null stops observing); true when it changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveData old = observed[localFieldId];
        if (old == liveData) {
            return false;
        }
        if (old != null) {
            old.removeObserver(observers[localFieldId]);
        }
        observed[localFieldId] = liveData;
        if (liveData != null) {
            Observer observer = value -> {
                if (onFieldChange(localFieldId, liveData, 0)) {
                    requestRebind();
                }
            };
            observers[localFieldId] = observer;
            if (lifecycleOwner != null) {
                ((LiveData) liveData).observe(lifecycleOwner, observer);
            }
        }
        return true;
    }

    /**
     * Fills one slot per view: the root (tagged layout/...) at 0, a view tagged binding_N at N,
     * and a view whose id is in viewsWithIds at its mapped slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
