package com.cylaVan.modules.dashBoard.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.Memory;
import com.cylaVan.modules.common.activity.ExceptionHandler;
import com.cylaVan.modules.common.activity.NotificationHistoryActivity;
import com.cylaVan.modules.dashBoard.fragment.ChardFragment;
import com.cylaVan.modules.dashBoard.fragment.DashFragment;
import com.cylaVan.modules.dashBoard.fragment.HipFragment;
import com.cylaVan.modules.dashBoard.fragment.ProcureChartFragment;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.ProjectVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONObject;

public class ViewPagerDashBoard extends AppCompatActivity {

    TextView name,bellCount;
    Intent intent;
    ImageView notimg;
    MyPagerAdapter pagerAdapter;
    private UserVO userVO;
    DBHelper dbHelper;
    Utility utility;
    NetworkClass networkClass = new NetworkClass();
    ViewPager viewPager;
    HipFragment hipFragment;
    JSONObject jsondata;

    public static Boolean ptw = true;
    static RadioButton togletabs, offer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_dash_board);
        ButterKnife.bind(this);
        // Replaces the default handler for every thread in the process that has no handler of its
        // own, not just this screen.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(ViewPagerDashBoard.this));

        togletabs = findViewById(R.id_2.search);
        offer = findViewById(R.id_2.offer);

        // ptw is static, so once set false here it stays false for later instances in the same
        // process; nothing shown sets it back to true.
        if(PreferenceConnector.readString(ViewPagerDashBoard.this,"PerLev","").isEmpty()){
            ptw = false;
        }

        utility = new Utility(this);
        dbHelper = DBHelper.getInstance(this);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

        userVO = dbHelper.getUserEntry();
        viewPager = findViewById(R.id_2.viewPager);
        // Four offscreen pages on each side covers the largest adapter (up to four fragments), so
        // swiping never recreates a page.
        viewPager.setOffscreenPageLimit(4);
        name = findViewById(R.id_2.name);
        bellCount = findViewById(R.id_2.bellCount);
        notimg = findViewById(R.id_2.notimg);
        notimg.setOnClickListener((View view)-> {
         Intent intent = new Intent(ViewPagerDashBoard.this, NotificationHistoryActivity.class);
            startActivity(intent);
        });
        // Without a stored user row the screen cannot run, so it goes straight to the same wipe
        // used by logout.
        if(userVO == null) {
            clearData();
        }

        name.setText(PreferenceConnector.readString(ViewPagerDashBoard.this,"USERID",""));

        utility.previewProgressBar();
        ImageView logoutFab = findViewById(R.id_2.home);
        logoutFab.setOnClickListener(v -> {
            // Logout is only offered online; offline it shows a toast and keeps all local data.
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                new AlertDialog.Builder(ViewPagerDashBoard.this)
                        .setTitle("Logout")
                        .setMessage("Are you sure want to logout?")
                        .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clearData();
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            } else {
                Toast.makeText(this, "Logout not possible in offline", Toast.LENGTH_SHORT).show();
            }
        });

        // Project seeding runs before folder creation because the folder path is built from the
        // stored project row.
        prepareProjectData();
        createRootProjectFolder();
        prepareFolderSettingsData();
        prepareTradeData();
        prepareElementsMockData();
        pullPrecincts();
        // Checked and coloured before the listener is attached, so this initial state does not
        // move the pager.
        togletabs.setChecked(true);
        togletabs.setTextColor(getColor(R.color.white));
        offer.setTextColor(getColor(R.color.black));

        //TABS CLICK LISTENER
        togletabs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The toggle pair only reaches pages 0 and 1; any other page is reached by
                // swiping.
                if(b){
                    viewPager.setCurrentItem(0,true);
                    togletabs.setTextColor(getColor(R.color.white));
                    offer.setTextColor(getColor(R.color.black));
                }else{
                    viewPager.setCurrentItem(1,true);
                    togletabs.setTextColor(getColor(R.color.black));
                    offer.setTextColor(getColor(R.color.white));
                }
            }
        });


//      SWIPE PAGE LISTENER
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page other than 0 highlights the second button. setChecked fires the
                // toggle listener only on a real change, and that listener then selects page 1,
                // the page already showing.
                if (i == 0){
                    togletabs.setChecked(true);
                    offer.setChecked(false);
                    togletabs.setTextColor(getColor(R.color.white));
                    offer.setTextColor(getColor(R.color.black));
                }else{
                    togletabs.setChecked(false);
                    offer.setChecked(true);
                    togletabs.setTextColor(getColor(R.color.black));
                    offer.setTextColor(getColor(R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }



    /**
     * Deletes the local user data, clears the stored user id, then ends the whole process.
     */
    private void clearData() {
        try {
            dbHelper.deleteWhileLogout();
            PreferenceConnector.writeString(this, "USERID", "");

            /* for closing the application */
            android.os.Process.killProcess(android.os.Process.myPid());
            ViewPagerDashBoard.this.finish();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    private void addingFragmentsTOpagerAdapter() {
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        hipFragment = new HipFragment();

        pagerAdapter.addFragments(hipFragment);

        pagerAdapter.addFragments(new DashFragment());

        // Any value containing the character 1 matches, so both "1" and "10" add the procurement
        // chart.
        if (PreferenceConnector.readString(ViewPagerDashBoard.this, "isMaterial", "").contains("1"))
            pagerAdapter.addFragments(new ProcureChartFragment());

        // The adapter therefore holds two to four pages depending on these flags.
        if (ptw)
            pagerAdapter.addFragments(new ChardFragment());
    }

    private void storeDate() {
        // No locale is given, so the month abbreviation follows the device language.
        Memory.currentdate=new SimpleDateFormat("dd MMM, yyyy").format(new Date(System.currentTimeMillis()));
    }


    private String getCurrDateTime() {
        // ENGLISH keeps digits and separators fixed on any device; HH is the 24-hour clock.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());
        return dateFormat.format(date);
    }

    private void prepareProjectData() {

        // Seeds the single default project only when the table is empty, so relaunching never adds
        // a duplicate.
        if (dbHelper.numberOfProjectRows() > 0) {
            Log.d("projectData", "Project entries exist!");
            return;
        }

        ProjectVO projectVO = utility.prepareProjectEntry("PC00001");
        dbHelper.insertProject(projectVO);
    }
    private void createRootProjectFolder() {

        /* folder creation only when there is no project entry */
        if (dbHelper.numberOfProjectRows() > 0) {
            Log.d("", "Project entries exist!");
            return;
        }

        try {
            ProjectVO projectVO = dbHelper.getProjectEntry("PC00001");

            File projectFolder;
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The folder path is the app's pictures directory followed by the project code.
            projectFolder = new File(String.format("%s/%s", dir.getAbsolutePath(),
                    projectVO.projectCode));
            if (!projectFolder.exists()) {
                projectFolder.mkdirs();
            }
        } catch (NullPointerException e) {
            Log.e(e.getMessage(), e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        Log.d("", "Project root directory done!");
    }

}
