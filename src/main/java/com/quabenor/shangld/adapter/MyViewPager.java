/*
 * Feeds a list of fragments to a view pager by position. setList swaps the list without telling
 * the pager, while setData swaps it and calls notifyDataSetChanged. Use setData once the pager is
 * on screen.
 */
package com.quabenor.shangld.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewPager extends FragmentPagerAdapter {

    public MyViewPager(@NonNull FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }


    public void setList(List<Fragment> list) {
        this.list = list;
    }

    public void setData(List<Fragment> newList) {
        list = newList;
        notifyDataSetChanged();
    }

    private List<Fragment> list;

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null or empty list both count as zero pages.
        return list != null && list.size() != 0 ? list.size() : 0;
    }
}
