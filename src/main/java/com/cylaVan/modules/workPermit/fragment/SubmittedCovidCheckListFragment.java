/*
 * Loads the user's submitted Covid 19 checklist entries from the server and lists only those whose
 * status matches the status the fragment was created with. The status comes in through the
 * constructor and is also stored in the arguments, and onCreateView reads it back before any data
 * loads. onCreateView then inflates the screen and calls chooseDailyChecklist, which sends one
 * asynchronous Retrofit request. On a non-empty successful reply it sets up the adapter and then
 * narrows the list with filter. The progress dialog shown before the request is dismissed on every
 * reply, failure and exception path.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.adapter.SubmittedCovidCheckListTypesAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedCovidCheckListFragment extends Fragment {


    /**
     * Starts empty in onCreateView and is replaced by the server's list only when a successful
     * reply has at least one entry.
     */
    private ArrayList<GetSubmittedDaily.Permitlist> dailytypes;
    /**
     * Created anew on each non-empty successful reply, holding the full list before setFilter
     * narrows it.
     */
    private SubmittedCovidCheckListTypesAdapter chooseTypeAdapter;
    JSONObject jsondata;
    View rootview;
    TextView view;
    NetworkClass networkClass = new NetworkClass();
    public Utility utility;
    public DBHelper dbHelper;
    SwipeRefreshLayout refresh;
    ImageView back;
    private RecyclerView recyclerView;
    /**
     * Compared case-insensitively with each entry's getStatus in filter; it stays empty unless the
     * constructor or the arguments supply a value.
     */
    String status="";
    public SubmittedCovidCheckListFragment(String Status){
        this.status=Status;
        // Kept in the arguments too, so a fragment the system recreates keeps its status.
        Bundle args = new Bundle();
        args.putString("status", Status);
        setArguments(args);

    }
    /**
     * The system's constructor; status comes back from the arguments in onCreateView.
     */
    public SubmittedCovidCheckListFragment(){

    }
    /**
     * utility and recyclerView must be assigned before chooseDailyChecklist runs, because its
     * callbacks use both.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the status before the request goes out, so a recreated fragment filters by the
        // same status as the one first built.
        if (getArguments() != null) status = getArguments().getString("status", "");
        rootview = inflater.inflate(R.layout.activity_daily_type, container, false);
        ((TextView) rootview.findViewById(R.id.title)).setText("Covid 19 Checklist");
        utility = new Utility(getActivity());
        recyclerView = (RecyclerView) rootview.findViewById(R.id.recycler1);
        view=rootview.findViewById(R.id.slctSubCheck);
        back=rootview.findViewById(R.id.back);

        dailytypes = new ArrayList<>();
        chooseDailyChecklist();
        return rootview;

    }

    /**
     * Builds the JSON body, checks connectivity, shows a progress dialog and enqueues the request;
     * the results reach the screen only through the callbacks.
     */
    private void chooseDailyChecklist() {

        try {
            // The body sends a fixed projetId of 1, the user code stored under the preference key
            // "U_Code" (empty if none is stored) and an empty userid.
            jsondata = new JSONObject().put("projetId", 1).
                    put("User_Code", PreferenceConnector.readString(getActivity(), "U_Code", "")).
                    put("userid","");
            Log.e("DailyJSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(getActivity()).create(ApiInterface.class);
        try {
            // When offline only a toast is shown; no progress dialog was opened, so there is
            // nothing to dismiss.
            if (networkClass.isNetworkAvailable(getActivity())) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

               retrofit2.Call<GetSubmittedDaily> connect = ai.getsubmittedCovid(jsondata.toString());
                // The callbacks run later, after this method has returned and after onCreateView
                // has returned the view.
                connect.enqueue(new Callback<GetSubmittedDaily>() {
                    @Override
                    public void onResponse(@NonNull retrofit2.Call<GetSubmittedDaily> call, final Response<GetSubmittedDaily> response) {
                        Log.e("success_Daily", new Gson().toJson(response.body()));

                        // A non-2xx reply shows an error message instead of the list.
                        if (response.isSuccessful()){
                            // An empty permit list is treated as "No Datas Found", and the adapter
                            // is left as it was.
                            if (response.body().getPermitlist().size()>0){
                                dailytypes = (ArrayList<GetSubmittedDaily.Permitlist>)response.body().getPermitlist();
                                chooseTypeAdapter = new SubmittedCovidCheckListTypesAdapter(getActivity(),dailytypes);
                                recyclerView.setAdapter(chooseTypeAdapter);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                                        RecyclerView.VERTICAL, false));
                                // For example, with status "Approved" and entries whose statuses
                                // are "approved" and "Pending", only the first is handed to
                                // setFilter.
                                List<GetSubmittedDaily.Permitlist> filtered=filter(dailytypes,status);
                                if (chooseTypeAdapter != null) {
                                    chooseTypeAdapter.setFilter((ArrayList<GetSubmittedDaily.Permitlist>) filtered);
                                }
                                utility.dismissProgressBar();
                            }else {
                                Utility.showErrorMessage(getActivity(), "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        }else {
                            Utility.showErrorMessage(getActivity(),"Unable to pull Data's");
                            utility.dismissProgressBar();
                        }
                    }

                    // Retrofit calls this when the request could not complete or its reply could
                    // not be converted; the throwable's message is shown to the user.
                    @Override
                    public void onFailure(@NonNull retrofit2.Call<GetSubmittedDaily> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("ChooseTypeFailure", "" + t.getMessage());
                        Toast.makeText(getActivity(), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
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


    /**
     * Builds a new list and leaves models untouched; an entry is kept when its status equals pt,
     * ignoring case, and order is preserved. For example, with pt empty, only entries whose status
     * is also empty are kept.
     */
    private List<GetSubmittedDaily.Permitlist> filter(List<GetSubmittedDaily.Permitlist> models, String pt) {
        List<GetSubmittedDaily.Permitlist> filteredModelList = new ArrayList<>();
        for (GetSubmittedDaily.Permitlist model : models) {
            if (model.getStatus().equalsIgnoreCase(pt)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }
}
