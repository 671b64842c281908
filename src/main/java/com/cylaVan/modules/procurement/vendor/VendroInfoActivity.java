/*
 * Shows vendor rows fetched from a remote service and lets the user narrow them by supplier and
 * item. onCreate wires the toolbar buttons and the two autocomplete filters, then calls
 * pullSurverys for the first load. Each filter pick, or the reset button, changes supid or itmid
 * and calls pullSurverys again. That method posts the user code and both ids as JSON and shows the
 * returned rows in the recycler. Only a response fetched with both ids at 0 refreshes
 * batchistwhole and the dropdown suggestions, so name lookups and suggestions always come from the
 * last unfiltered list.
 */
package com.cylaVan.modules.procurement.vendor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.vendorsdetailsResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendroInfoActivity extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.home)
    ImageView home;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    NetworkClass networkClass = new NetworkClass();
    @BindView(R.id.itemSpin)
    AppCompatAutoCompleteTextView itemSpin;
    @BindView(R.id.SupplierSpin)
    AppCompatAutoCompleteTextView SupplierSpin;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.butt)
    AppCompatButton butt;

    /**
     * batchistwhole is the last unfiltered list, used for the dropdown names and the name-to-id
     * lookups. batchlists holds the rows of the latest non-empty response, which are the rows on
     * screen.
     */
    private ArrayList<vendorsdetailsResponse.Item> batchistwhole,batchlists;
    public Utility utility;
    /**
     * Request body, rebuilt on every pullSurverys call from the current user code, supid and
     * itmid.
     */
    JSONObject jsondata;
    /**
     * 0 means no filter on that field. When both are 0 the request is unfiltered and the response
     * may rebuild the dropdowns.
     */
    int supid = 0, itmid = 0;
    /**
     * Replaced with a new adapter on every non-empty response rather than updated in place.
     */
    VendorListAdapter vendorListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendro_info);

        ButterKnife.bind(this);

        // Both lists start empty, so a dropdown pick made before the first unfiltered response
        // finds no match and leaves the ids unchanged.
        batchlists = new ArrayList<>();
        batchistwhole= new ArrayList<>();
        utility = new Utility(VendroInfoActivity.this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent start = new Intent(VendroInfoActivity.this, NewDashBoard.class);
                // With CLEAR_TOP, if the dashboard is already in the back stack, the activities
                // above it are removed instead of a second copy being stacked.
                start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(start);
            }
        });

        menuTitle.setText("Vendor Info");


        itemSpin.setTextColor(getResources().getColor(R.color.app_color));
        itemSpin.setTypeface(null, Typeface.BOLD);
        itemSpin.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        // A threshold of 1 starts suggestions after one typed character. The click listener below
        // opens the list with nothing typed.
        itemSpin.setThreshold(1);
        // Makes the suggestion list as wide as the screen in pixels, not as wide as the field.
        itemSpin.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        SupplierSpin.setTextColor(getResources().getColor(R.color.app_color));
        SupplierSpin.setTypeface(null, Typeface.BOLD);
        SupplierSpin.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        SupplierSpin.setThreshold(1);
        SupplierSpin.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
        SupplierSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierSpin.showDropDown();
            }
        });
        SupplierSpin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Turns the picked name back into a supplier id. The last row whose name equals
                // the picked text wins. If no row matches it, supid keeps its earlier value.
                // itmid is left as it was, so the two filters combine.
                String supplierName = parent.getItemAtPosition(position).toString();

                for (int i = 0; i < batchistwhole.size(); i++) {
                    if (batchistwhole.get(i).getName().equals(supplierName)) {
                        supid = batchistwhole.get(i).getSupplier();
                    }
                }
                pullSurverys();
            }
        });
        itemSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemSpin.showDropDown();
            }
        });
        itemSpin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String itemName = parent.getItemAtPosition(position).toString();

                // Same lookup as for suppliers, but it matches the row's item text and stores that
                // row's getId as itmid; supid is kept, so both filters apply together.
                for (int i = 0; i < batchistwhole.size(); i++) {
                    if (batchistwhole.get(i).getItem().equals(itemName)) {
                        itmid = batchistwhole.get(i).getId();
                    }
                }
                pullSurverys();
            }
        });
        butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting both ids to 0 makes the next request unfiltered, which also rebuilds
                // batchistwhole and both suggestion lists. The text is cleared so the fields no
                // longer show the old picks.
                supid = 0;
                itmid = 0;
                SupplierSpin.setText("");
                itemSpin.setText("");
                pullSurverys();
            }
        });

        // First load, with both ids still 0, so the response fills the dropdowns.
        pullSurverys();
    }

    /**
     * Builds the body, checks connectivity, shows a progress bar and enqueues the call
     * asynchronously. Retrofit on Android delivers the callbacks on the main thread, so they
     * update the views directly.
     */
    private void pullSurverys() {
        try {

            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("supplier", supid)
                    .put("item", itmid);
            Log.e("JSON",""+jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        // A Retrofit service is created on each call, using whatever callretrofit configures for
        // this context.
        ApiInterface apiInterface = networkClass.callretrofit(VendroInfoActivity.this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");

            // When offline, no request is sent and no progress bar is shown; the list on screen
            // stays as it was.
            if (NetworkClass.isNetworkAvailable(VendroInfoActivity.this)) {
                // The progress bar is shown before enqueueing and dismissed on the success, error
                // and failure paths.
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");

                Call<vendorsdetailsResponse> call = apiInterface.vendorsdetails(jsondata.toString());
                call.enqueue(new Callback<vendorsdetailsResponse>() {
                    @Override
                    public void onResponse(Call<vendorsdetailsResponse> call, final Response<vendorsdetailsResponse> response) {
                        Log.e("pro_sucess", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            utility.dismissProgressBar();
                            try {

                                // A null or empty item list only shows a snackbar. The previous
                                // adapter and rows stay on screen, so a filter with no matches
                                // keeps showing the earlier results.
                                if (response.body().getItems()==null || response.body().getItems().size()==0) {
                                    Snackbar.make(toolbar, "No valid Vendor found!", Snackbar.LENGTH_LONG).show();
                                    utility.dismissProgressBar();
                                } else {
                                    batchlists = (ArrayList<vendorsdetailsResponse.Item>) response.body().getItems();
                                    vendorListAdapter = new VendorListAdapter(VendroInfoActivity.this,batchlists);
                                    recycler.setAdapter(vendorListAdapter);
                                    // The layout manager is set again on every response; vertical,
                                    // not reversed.
                                    recycler.setLayoutManager(new LinearLayoutManager(VendroInfoActivity.this, RecyclerView.VERTICAL, false));

                                    // Example: after picking a supplier, supid is non-zero, so the
                                    // filtered response updates the list but leaves both
                                    // suggestion lists and batchistwhole with the full data.
                                    if (supid==0 && itmid==0) {
                                        batchistwhole=batchlists;
                                        // The sets drop duplicate names when several rows share a
                                        // supplier or item. The suggestion order follows HashSet
                                        // iteration, not the response order.
                                        Set<String> itemNames = new HashSet<>();
                                        Set<String> supplierNames = new HashSet<>();
                                        for (int i = 0; i < batchlists.size(); i++) {
                                            itemNames.add(batchlists.get(i).getItem());
                                            supplierNames.add(batchlists.get(i).getName());
                                        }

                                        itemSpin.setAdapter(new ArrayAdapter<String>(VendroInfoActivity.this,android.R.layout.simple_list_item_1, new ArrayList<>(itemNames)));
                                        SupplierSpin.setAdapter(new ArrayAdapter<String>(VendroInfoActivity.this,android.R.layout.simple_list_item_1, new ArrayList<>(supplierNames)));
                                    }
                                }
                            } catch (Exception e) {
                                // Errors while handling the body are recorded to Crashlytics and
                                // logged. The progress bar was already dismissed above.
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                                Log.e("PrecientError", e.toString());
                            }
                        } else {
                            // A non-2xx status gives only a generic message; the current rows
                            // stay.
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(VendroInfoActivity.this, "Unable to load");
                        }
                    }

                    @Override
                    public void onFailure(Call<vendorsdetailsResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage(), t);
                        Toast.makeText(VendroInfoActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(VendroInfoActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Catches exceptions thrown while building the service or enqueueing the call, and
            // dismisses any progress bar already shown.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

}
