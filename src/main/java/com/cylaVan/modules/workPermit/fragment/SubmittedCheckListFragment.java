/*
 * Asks the server for the user's submitted checklists and shows them as a list. onCreateView
 * inflates the screen and calls chooseChecklist. That method builds a JSON request from a fixed
 * project id, the user code saved in preferences and an empty user id, checks connectivity and
 * sends the call through Retrofit. The progress bar shown before sending is dismissed on every
 * callback path. A non-empty permit list is handed to a SubmittedCheckListTypesAdapter, while
 * empty, unsuccessful and failed responses each produce a message instead.
 */
package com.cylaVan.modules.workPermit.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.adapter.SubmittedCheckListTypesAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedCheckListFragment extends Fragment {


    private RecyclerView recyclerView;
    public DBHelper dbHelper;
    public Utility utility;
    SwipeRefreshLayout refresh;
    JSONObject jsondata;
    View rootview;
    ImageView back;
    TextView view;
    private ArrayList<GetSubmittedDaily.Permitlist> dailytypes;
    private SubmittedCheckListTypesAdapter chooseTypeAdapter;
    NetworkClass networkClass = new NetworkClass();

    public SubmittedCheckListFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.activity_check_type, container, false);
        // Starts empty and is replaced by the server's list when a response carries entries.
        dailytypes = new ArrayList<>();
        utility = new Utility(getActivity());
        recyclerView = rootview.findViewById(R.id.recycler1);
        view = rootview.findViewById(R.id.slctSubCheck);
        back = rootview.findViewById(R.id.back);
        chooseChecklist();


        return rootview;
    }

    private void chooseChecklist() {
        try {
            // If building the body throws, jsondata keeps its earlier value (null on the first
            // call), and the later toString call fails into the outer catch; a missing U_Code
            // preference is sent as an empty string.
            jsondata = new JSONObject()
                    .put("projetId", 1)
                    .put("User_Code", PreferenceConnector.readString(getActivity(), "U_Code", ""))
                    .put("userid", "");
            Log.e("DailyJSON", jsondata.toString() + "");
        } catch (JSONException e) {
            Log.e("Json Format Exception :", e + "");
        }

        ApiInterface ai = networkClass.callretrofit(getActivity()).create(ApiInterface.class);
        try {
            // When offline, only a toast is shown; no progress bar is opened, so there is nothing
            // to dismiss.
            if (NetworkClass.isNetworkAvailable(getActivity())) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                // enqueue returns at once, and on Android Retrofit delivers the callbacks on the
                // main thread, so they can touch views.
                ai.getsubmittedCheckList(jsondata.toString()).enqueue(new Callback<GetSubmittedDaily>() {

                    @Override
                    public void onResponse(Call<GetSubmittedDaily> call, final Response<GetSubmittedDaily> response) {
                        // Logged before the success check; for an unsuccessful response body() is
                        // null and Gson writes "null".
                        Log.e("success_Daily", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {

                            // An empty list shows "No Datas Found" and leaves any adapter already
                            // set in place.
                            if (response.body().getPermitlist().size() > 0) {
                                // The cast requires the parsed list to be an ArrayList, and the
                                // adapter receives that list itself.
                                dailytypes = (ArrayList<GetSubmittedDaily.Permitlist>) response.body().getPermitlist();
                                chooseTypeAdapter = new SubmittedCheckListTypesAdapter(getActivity(), dailytypes);
                                recyclerView.setAdapter(chooseTypeAdapter);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(getActivity(), "No Datas Found");
                                utility.dismissProgressBar();
                            }

                        } else {
                            Utility.showErrorMessage(getActivity(), "Unable to pull Data's");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetSubmittedDaily> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("ChooseTypeFailure", "" + t.getMessage());
                        Toast.makeText(getActivity(), "Response Failure" + " - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }


}
