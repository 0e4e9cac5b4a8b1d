/*
 * Supplies a ViewPager with a fixed list of fragments and titles, without tearing down pages that
 * leave the screen. The list is kept by reference. setTitles must be given at least as many titles
 * as fragments before the tabs ask for them.
 */
package com.zalveria.record.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPageAdapter extends FragmentPagerAdapter {
    private String[] titles;//Tab标题的数组
    ArrayList<Fragment> fragments;//Tab的Frament

    public MyFragmentPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;


        // Commits an empty transaction; commitAllowingStateLoss lets it run even after the manager
        // has saved its state.
        fm.beginTransaction().commitAllowingStateLoss();


    }

    // 不销毁页面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if setTitles was never called, or if the array is shorter than the fragment list.
        return titles[position];
    }

}
