/*
 * Feeds a ViewPager2 from a list of fragments and uses each fragment's identity hash as its id.
 * containsItem checks that same id, so after addItem or clean the pager can tell which saved pages
 * still exist.
 */
package com.tortazo.databinding.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages are the fragments added, in order; ids follow the fragment, so clean() and new
 * pages do not reuse the old ones.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public ViewPager2Adapter(FragmentActivity activity) {
        super(activity);
    }

    public void addItem(Fragment fragment) {
        fragments.add(fragment);
        // Only the new last slot is reported, so the existing pages are not rebound.
        notifyItemInserted(fragments.size() - 1);
    }

    public void clean() {
        fragments.clear();
        notifyDataSetChanged();
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan that matches getItemId: an id counts only while its fragment is still in the
        // list, so pages removed by clean are dropped.
        for (Fragment fragment : fragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
