/*
 * Adds tab titles to OrderFragmentAdapter's pages, read from an array that runs parallel to the
 * fragment list.
 */
package com.valmetia.waimaibiz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages with tab titles: titles[i] names fragments[i].
 */
public class OrderListFragmentAdapter extends OrderFragmentAdapter {
    private final CharSequence[] titles;

    public OrderListFragmentAdapter(FragmentManager fm, CharSequence[] titles, List<Fragment> fragments) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list, or a tab past its end throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
