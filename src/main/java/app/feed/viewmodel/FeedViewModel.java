package app.feed.viewmodel;

import b.o.p;
import b.o.u;

import app.util.arrays.e_2;

/**
 * Holds one observable string per feed field. Only group can be replaced, through setGroup. The
 * other holders are final, so anything bound to them keeps the same instance.
 */
public final class FeedViewModel extends u {
    public final p<String> name = new p<>();
    public p<String> group = new p<>();
    public final p<String> dryMatter = new p<>();
    public final p<String> energy = new p<>();
    public final p<String> calcium = new p<>();
    public final p<String> protein = new p<>();
    public final p<String> fiber = new p<>();
    public final p<String> price = new p<>();

    public final void setGroup(p<String> group) {
        // A null group is rejected: after e_2.a runs, throw null raises a NullPointerException.
        if (group == null) {
            e_2.a("<set-?>");
            throw null;
        }

        this.group = group;
    }

    public final p<String> getGroup() {
        return this.group;
    }

    public final p<String> getDryMatter() {
        return this.dryMatter;
    }

    public final p<String> getEnergy() {
        return this.energy;
    }

    public final p<String> getFiber() {
        return this.fiber;
    }

    public final p<String> getProtein() {
        return this.protein;
    }

    public final p<String> getName() {
        return this.name;
    }

    public final p<String> getPrice() {
        return this.price;
    }

    public final p<String> getCalcium() {
        return this.calcium;
    }
}
