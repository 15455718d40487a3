/*
 * Pager adapter backed by two parallel lists. addFragment appends a fragment and its title
 * together, so index i of one always matches index i of the other. getItem, getPageTitle and
 * getCount read those lists by position.
 */
package app.feed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container == null) {
            Intrinsics.checkNotNullParameter(container, "container");
            throw null;
        } else if (object == null) {
            Intrinsics.checkNotNullParameter(object, "object");
            throw null;
        } else {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior, only the visible fragment is resumed, and the others stay at most
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(fragmentManager, "supportFragmentManager");
            throw null;
        }
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    /**
     * Appends without calling notifyDataSetChanged, so fragments should be added before the
     * adapter is set on its pager, or the caller must notify afterwards.
     */
    public final void addFragment(Fragment fragment, String title) {
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            throw null;
        } else if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        } else {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }
}
