package com.cylaVan;

import android.app.Application;

import com.cylaVan.modules.conditionSurvey.adapter.AddCheckListArraylist;
import com.cylaVan.modules.conditionSurvey.adapter.ViewCheckListArraylist;
import com.cylaVan.modules.conditionSurvey.adapter.gettingsubcategoryArraylist;
import com.github.mikephil.charting.data.BarEntry;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The application: starts Firebase, and holds in memory what the condition-survey checklist
 * screens share while a survey is filled in (the selected answers, the saved rows shown for
 * viewing, the loaded subcategories) and the permit chart's entries.
 */
public class MyApplication extends Application {

    private static final ArrayList<AddCheckListArraylist> checkList = new ArrayList<>();
    private static final ArrayList<ViewCheckListArraylist> viewCheckList = new ArrayList<>();
    private static final ArrayList<gettingsubcategoryArraylist> viewSubCat = new ArrayList<>();

    public ArrayList<BarEntry> applicantChart = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }

    public static void addItem(AddCheckListArraylist item) {
        checkList.add(item);
    }

    public static ArrayList<AddCheckListArraylist> getData() {
        return checkList;
    }

    /** Removes every selected answer whose Response_Id is the given response detail id. */
    public static void removeitem(String responseId) {
        for (Iterator<AddCheckListArraylist> it = checkList.iterator(); it.hasNext(); ) {
            if (responseId.equals(it.next().getResponse_Id())) it.remove();
        }
    }

    public static void ClearItem() {
        checkList.clear();
    }

    public static void add_view_checklist(ViewCheckListArraylist item) {
        viewCheckList.add(item);
    }

    public static ArrayList<ViewCheckListArraylist> get_view_Array_data() {
        return viewCheckList;
    }

    public static void ClearItem_view() {
        viewCheckList.clear();
    }

    public static void add_view_subcat(gettingsubcategoryArraylist item) {
        viewSubCat.add(item);
    }

    public static ArrayList<gettingsubcategoryArraylist> get_view_sub_cat() {
        return viewSubCat;
    }
}
