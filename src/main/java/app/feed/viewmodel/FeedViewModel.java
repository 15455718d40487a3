package app.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one observable string per feed field. Only group can be replaced, through setGroup. The
 * other holders are final, so anything bound to them keeps the same instance.
 */
public final class FeedViewModel extends ViewModel {
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> group = new MutableLiveData<>();
    public final MutableLiveData<String> dryMatter = new MutableLiveData<>();
    public final MutableLiveData<String> energy = new MutableLiveData<>();
    public final MutableLiveData<String> calcium = new MutableLiveData<>();
    public final MutableLiveData<String> protein = new MutableLiveData<>();
    public final MutableLiveData<String> fiber = new MutableLiveData<>();
    public final MutableLiveData<String> price = new MutableLiveData<>();

    public final void setGroup(MutableLiveData<String> group) {
        // A null group is rejected with a NullPointerException.
        if (group == null) {
            Intrinsics.checkNotNullParameter(group, "<set-?>");
            throw null;
        }

        this.group = group;
    }

    public final MutableLiveData<String> getGroup() {
        return this.group;
    }

    public final MutableLiveData<String> getDryMatter() {
        return this.dryMatter;
    }

    public final MutableLiveData<String> getEnergy() {
        return this.energy;
    }

    public final MutableLiveData<String> getFiber() {
        return this.fiber;
    }

    public final MutableLiveData<String> getProtein() {
        return this.protein;
    }

    public final MutableLiveData<String> getName() {
        return this.name;
    }

    public final MutableLiveData<String> getPrice() {
        return this.price;
    }

    public final MutableLiveData<String> getCalcium() {
        return this.calcium;
    }
}
