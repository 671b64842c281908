/*
 * Builds a checklist screen whose tabs, add icon and pages all follow the status extra read in
 * onCreate. Tabs are created first so their count can be passed to CheckListTabAdapter, which
 * supplies one page per tab. The pager and tab strip are then linked both ways: swiping moves the
 * selected tab, and tapping a tab moves the pager.
 */
package com.cylaVan.modules.workPermit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.workPermit.adapter.CheckListTabAdapter;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.google.android.material.tabs.TabLayout;

/**
 * Checklist hub, opened with the String extra "status": "Permit" or "Daily" (new checklists for
 * applicants, PerLev 4, and the submitted ones) or "Covid"/"CovidADD" (submitted and approved
 * Covid checklists). The add icon opens a new Covid checklist ("CovidADD") or the daily types
 * fetched from the server ("Daily").
 */
public class CheckListTabActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView back, home, addCheck;
    Utility utility;
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list_tab);
        utility = new Utility(this);
        // Status must be present: the branches below call contains and equals on it directly.
        status = getIntent().getStringExtra("status");

        TextView user = findViewById(R.id.username);
        user.setText(PreferenceConnector.readString(this, "USERID", "") + " " + utility.getCurrentDateWithOutTime());
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        back = findViewById(R.id.back);
        home = findViewById(R.id.home);
        addCheck = findViewById(R.id.addCheck);

        // Tab order follows CheckListTabAdapter's pages for the same status.
        if (status.contains("Covid")) {
            // Both Covid statuses get the same two tabs; only the add icon below tells them apart.
            tabLayout.addTab(tabLayout.newTab().setText("Submitted"));
            tabLayout.addTab(tabLayout.newTab().setText("Approved"));
        } else {
            // This tests whether the stored PerLev string contains the digit 4, not whether it
            // equals "4". When it matches, the new-checklist tab comes first, so Submitted moves
            // from position 0 to position 1.
            if (PreferenceConnector.readString(this, "PerLev", "").contains("4")) {
                tabLayout.addTab(tabLayout.newTab().setText(status + " CheckList"));
            }
            tabLayout.addTab(tabLayout.newTab().setText("Submitted"));
        }

        // These are exact matches, so plain "Covid" and "Permit" leave the add icon hidden with no
        // listener.
        if (status.equals("CovidADD") || status.equals("Daily")) {
            addCheck.setVisibility(View.VISIBLE);
            // The status is read when the icon is tapped and picks the screen: "Daily" opens the
            // type list, and "CovidADD" opens the blank Covid form.
            addCheck.setOnClickListener(v -> startActivity(new Intent(this,
                    status.equals("Daily") ? CheckListTypes.class : CovidCheckFormActivity.class)));
        }

        back.setOnClickListener(v -> onBackPressed());
        home.setOnClickListener(v -> startActivity(new Intent(this, NewDashBoard.class)));

        // getTabCount must be read after every tab is added. For example, "Daily" with PerLev "4"
        // gives 2 pages, and without it 1 page.
        viewPager.setAdapter(new CheckListTabAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount(), status));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Only selection moves the pager; reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
