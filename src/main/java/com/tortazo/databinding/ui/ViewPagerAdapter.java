package com.tortazo.databinding.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the fragments added, in order. Pages stay alive while they are in the list; only the
 * current one is resumed. Pages may be removed and re-inserted at runtime.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Fragment> removed = new ArrayList<>();
    private final FragmentManager fragmentManager;
    private boolean restoredPagesChecked;

    public ViewPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public ViewPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    private ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fragmentManager;
    }

    public void addItem(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void remove(Fragment fragment) {
        fragments.remove(fragment);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // Keyed by the fragment, not its position, so a page keeps its tag when pages move.
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }

    /**
     * Pages in the list are never detached (a re-attached page would run its hooks again on the same
     * lifecycle). A page that left the list is removed once detached, so adding it back starts it
     * afresh.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (!fragments.contains(object)) {
            super.destroyItem(container, position, object);
            removed.add((Fragment) object);
        }
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        if (restoredPagesChecked) {
            return;
        }
        restoredPagesChecked = true;
        String prefix = "android:switcher:" + container.getId() + ":";
        FragmentTransaction transaction = null;
        for (Fragment fragment : fragmentManager.getFragments()) {
            String tag = fragment.getTag();
            if (tag != null && tag.startsWith(prefix) && !fragments.contains(fragment)) {
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                transaction.remove(fragment);
            }
        }
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        if (removed.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : removed) {
            transaction.remove(fragment);
        }
        removed.clear();
        transaction.commitNowAllowingStateLoss();
    }
}
