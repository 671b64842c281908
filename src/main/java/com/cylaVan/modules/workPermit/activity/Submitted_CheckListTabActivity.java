/*
 * Hosts a two-tab screen, "Daily CheckList" and "Permit CheckList", over a ViewPager.
 * Submitted_CheckListTabAdapter is built with the tab count, so it sees 2 pages matching the tabs.
 * The page-change listener moves the tab indicator when swiping, and the tab-selected listener
 * moves the pager when a tab is tapped, keeping both in step.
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
import com.cylaVan.modules.workPermit.adapter.Submitted_CheckListTabAdapter;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.google.android.material.tabs.TabLayout;

public class Submitted_CheckListTabActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView back,home;

    Utility utility;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list_tab);
        utility = new Utility(Submitted_CheckListTabActivity.this);

        TextView user = (TextView) findViewById(R.id.username);
        // Header shows the stored USERID preference followed by today's date without time.
        user.setText(PreferenceConnector.readString(this, "USERID","")+" "+ utility.getCurrentDateWithOutTime());

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        back = (ImageView) findViewById(R.id.back);
        home = (ImageView) findViewById(R.id.home);

        // The order here fixes tab positions 0 and 1, which setCurrentItem below maps straight to
        // pager pages. The tabs must be added before the adapter reads getTabCount.
        tabLayout.addTab(tabLayout.newTab().setText("Daily CheckList"));
        tabLayout.addTab(tabLayout.newTab().setText("Permit CheckList"));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dashboard on top of this screen without finishing it.
                Intent gotodashboard = new Intent(Submitted_CheckListTabActivity.this, NewDashBoard.class);
                startActivity(gotodashboard);
            }
        });

        //creating our adapter
        Submitted_CheckListTabAdapter adapter = new Submitted_CheckListTabAdapter( this,getSupportFragmentManager(), tabLayout.getTabCount());

        //adding the adapter to pager
        viewPager.setAdapter(adapter);

        //keeping the tabs and the pager in sync
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position equals page index, so tapping "Permit CheckList" (position 1) shows
                // page 1.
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
