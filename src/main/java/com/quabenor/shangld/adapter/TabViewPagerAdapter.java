/*
 * Feeds a ViewPager with fragments and tab titles from two caller-supplied lists matched by index.
 * getItem and getPageTitle read the same position from each list, while getCount looks only at the
 * fragment list.
 */
package com.quabenor.shangld.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are kept by reference, so later changes the caller makes to them show up in this
     * adapter.
     */
    private List<Fragment> mFragmentList;
    private List<String> mPageTitleList;

    public TabViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> pageTitleList) {
        super(fm);
        mFragmentList = fragmentList;
        mPageTitleList = pageTitleList;
    }


    @Override
    public Fragment getItem(int i) {
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        // A null or empty fragment list yields zero pages.
        return mFragmentList == null || mFragmentList.size() == 0 ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPageTitleList.get(position);
    }
}
