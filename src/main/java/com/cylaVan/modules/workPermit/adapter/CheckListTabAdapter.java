/*
 * Supplies the pages of a checklist tab pager, choosing fragment classes from the type string and
 * from the "PerLev" preference. The type is tested with contains in the order Permit, Daily,
 * Covid, and the first match wins. The three-argument-free constructor leaves type empty, which
 * falls to the last branch: the daily checklist page, then the checklist page. For Permit and
 * Daily, a PerLev containing "4" gives an entry page at 0 and a submitted page at 1, and any other
 * level gets the submitted page at every position.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cylaVan.modules.workPermit.fragment.CheckListFragment;
import com.cylaVan.modules.workPermit.fragment.DailyCheckListFragment;
import com.cylaVan.modules.workPermit.fragment.SubmittedCheckListFragment;
import com.cylaVan.modules.workPermit.fragment.SubmittedCovidCheckListFragment;
import com.cylaVan.modules.workPermit.fragment.SubmittedDailyCheckListFragment;
import com.cylaVan.utility.PreferenceConnector;

public class CheckListTabAdapter extends FragmentPagerAdapter {

    private Context myContext;
    int totalTabs;
    String type = "";


    /**
     * Leaves type as "", so getItem always takes the final else branch.
     */
    public CheckListTabAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }

    public CheckListTabAdapter(Context context, FragmentManager fm, int totalTabs, String type) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
        this.type = type;
    }

    /**
     * The preference is read each time a page is built. The switch branches return null past
     * position 1, so the totalTabs given to the constructor has to match the branch in use.
     */
    @Override
    public Fragment getItem(int position) {
        if (type.contains("Permit")) {
            if (PreferenceConnector.readString(myContext, "PerLev", "").contains("4")) {
                switch (position) {
                    case 0:
                        return new CheckListFragment();
                    case 1:
                        return new SubmittedCheckListFragment();
                    default:
                        return null;
                }
            } else {
                return new SubmittedCheckListFragment();
            }
        } else if (type.contains("Daily")) {

            if (PreferenceConnector.readString(myContext, "PerLev", "").contains("4")) {
                switch (position) {
                    case 0:
                        return new DailyCheckListFragment();
                    case 1:
                        return new SubmittedDailyCheckListFragment();
                    default:
                        return null;
                }
            } else {
                return new SubmittedDailyCheckListFragment();
            }

        } else if (type.contains("Covid")) {
            switch (position) {
                case 0:
                    // Both Covid pages use the same fragment class, told apart only by this
                    // argument.
                    return new SubmittedCovidCheckListFragment("1");
                case 1:
                    return new SubmittedCovidCheckListFragment("2");
                default:
                    return null;
            }
        } else {
            switch (position) {
                case 0:
                    return new DailyCheckListFragment();
                case 1:
                    return new CheckListFragment();
                default:
                    return null;
            }
        }
    }

    @Override
    public int getCount() {
        return totalTabs;
    }
}
