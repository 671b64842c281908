/*
 * Supplies the pages of a tabbed pager. getItem builds a fresh fragment for each position it is
 * asked for, and getCount returns the tab count passed in by the activity, so the page count
 * matches the tabs created.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cylaVan.modules.workPermit.fragment.SubmittedCheckListFragment;
import com.cylaVan.modules.workPermit.fragment.SubmittedDailyCheckListFragment;

/**
 * Pages of Submitted_CheckListTabActivity: position 0 the submitted daily checklists, 1 the
 * submitted permit checklists, in the order of the activity's tabs.
 */
public class Submitted_CheckListTabAdapter extends FragmentPagerAdapter {

    private Context myContext;
    int totalTabs;

    public Submitted_CheckListTabAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 gets the daily list. Every other position gets the permit list, so a
        // count above 2 would repeat that page.
        if (position == 0) {
            return new SubmittedDailyCheckListFragment();
        }
        return new SubmittedCheckListFragment();
    }

    @Override
    public int getCount() {
        return totalTabs;
    }
}
