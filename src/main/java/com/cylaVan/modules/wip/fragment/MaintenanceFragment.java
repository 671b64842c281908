package com.cylaVan.modules.wip.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The tabs of a WIP day (WipDetailFormActivity): the day's checklist and its defects.
 */
public abstract class MaintenanceFragment extends Fragment {

    public abstract void initialize(Activity activity);
}
