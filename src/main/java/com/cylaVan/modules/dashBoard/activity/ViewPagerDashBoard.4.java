package com.cylaVan.modules.dashBoard.activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.cylaVan.modules.dashBoard.Animate.CubeInDepthTransformation;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.LoadBlockResponseModel;
import com.cylaVan.services.Model.Response.LoadMenuDetailsDashBoardResponce;
import com.cylaVan.services.Model.Response.LoadPrecientResponseModel;
import com.cylaVan.services.Model.Response.LoadUnitResponseModel;
import com.cylaVan.services.Model.Response.NotificationlistResponse;
import com.cylaVan.services.Model.Response.UserCreationResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Dashboard screen that fills local reference tables in a fixed chain before the pager is shown:
 * precincts, blocks, units, user creations, menu visibility, then the pager itself. Each step
 * hands off to the next from its success, failure and exception paths. The offline branch of the
 * first three steps ends the chain.
 */
public class ViewPagerDashBoard extends AppCompatActivity {
    ViewPager viewPager;
    MyPagerAdapter pagerAdapter;
    Intent intent;
    static RadioButton togletabs;
    TextView bellCount;
    JSONObject jsondata;
    NetworkClass networkClass=  new NetworkClass();
    DBHelper dbHelper;
    Utility utility;

    private void pullPrecincts() {
        // Precincts are pulled only once. Any existing row counts as a complete table and skips
        // the network call. If an earlier pass wrote 40 of 100 rows before an insert threw, the
        // other 60 are never fetched.
        if (dbHelper.numberOfPrecinctRows()>0){
            Log.e("pullPrecincts", "Skipping precinct persistance");
            pullBlocks();
            return;
        }
        try {
            // The same user code goes under both "User_Code" and "user_code". An unset preference
            // sends an empty string rather than leaving the keys out.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", "")).put("user_code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // Offline, this step only closes the progress bar and the chain stops. Blocks, units,
            // user creations, menus and the pager are not reached from here.
            if (NetworkClass.isNetworkAvailable(this)) {
                ai.loadPrecient(jsondata.toString()).enqueue(new Callback<LoadPrecientResponseModel>() {
                                                                 @Override
                                                                 public void onResponse
                                                                         (Call<LoadPrecientResponseModel> call, final Response<LoadPrecientResponseModel> response) {
                                                                     Log.e("success_prcient", new Gson().toJson(response.body()));
                                                                     // The next pull starts before this response is
                                                                     // looked at. The chain therefore moves on whether
                                                                     // the call succeeded, returned an error message or
                                                                     // returned no list. Retrofit delivers callbacks on
                                                                     // the main thread, so the inserts below still finish
                                                                     // before the next step's callback can run.
                                                                     pullBlocks();
                                                                     if (response.isSuccessful()) {
                                                                         if (response.body() != null) {
                                                                             if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                                                                 try {
                                                                                     // A null list ends this callback without writing
                                                                                     // anything. Blocks were already requested above, so
                                                                                     // the chain is not held up.
                                                                                     if (response.body().getPrecinctMaster()==null) return;
                                                                                     // The cast assumes the parsed list is an ArrayList,
                                                                                     // which Gson produces for List fields. Any other
                                                                                     // List type throws here, before any row is written,
                                                                                     // and is only logged by the catch below.
                                                                                     ArrayList<LoadPrecientResponseModel.PrecinctMaster> precinctMaster = (ArrayList<LoadPrecientResponseModel.PrecinctMaster>) response.body().getPrecinctMaster();
                                                                                     // Rows are inserted with no duplicate check. This
                                                                                     // relies on the table having been empty, which the
                                                                                     // row-count guard at the top of the method ensures.
                                                                                     // An exception partway through keeps the rows
                                                                                     // already written.
                                                                                     for (int i = 0; i < response.body().getPrecinctMaster().size(); i++) {
                                                                                         PrecinctVO vo = new PrecinctVO(precinctMaster.get(i));
                                                                                         dbHelper.insertPrecinct(vo);
                                                                                     }
                                                                                 } catch (Exception e) {
                                                                                     FirebaseCrashlytics.getInstance().recordException(e);
                                                                                     e.printStackTrace();
                                                                                     Log.e("PrecientError", e.toString());
                                                                                 }
                                                                             } else {
                                                                                 Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull precient");
                                                                             }
                                                                         } else {
                                                                             Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull precient");
                                                                         }
                                                                     } else {
                                                                         Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull precient");
                                                                     }
                                                                 }

                                                                 @Override
                                                                 public void onFailure(Call<LoadPrecientResponseModel> call, Throwable t) {
                                                                     pullBlocks();
                                                                     t.printStackTrace();
                                                                     System.out.println("============failure=====" + t.getMessage());
                                                                     Log.e("Precinct Failure", t.getMessage(),t);
                                                                     Toast.makeText(ViewPagerDashBoard.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();
                                                                 }
                                                             }
                ); } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception before the request is queued still hands off to blocks, so the chain
            // keeps going.
            pullBlocks();
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    private void pullBlocks() {
        // Same one-time rule as precincts: any existing block row skips the request and goes
        // straight on to units.
        if (dbHelper.numberOfBlockRows()>0){
            Log.e("Blocks", "Skipping blocks persistance");
            pullUnits();
            return;
        }
        try {
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", "")).put("user_code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // Offline, the chain stops here too; units and every later step are not started.
            if (NetworkClass.isNetworkAvailable(this)) {
                ai.loadBlock(jsondata.toString()).enqueue(new Callback<LoadBlockResponseModel>() {
                                                              @Override
                                                              public void onResponse
                                                                      (Call<LoadBlockResponseModel> call, final Response<LoadBlockResponseModel> response) {
                                                                  Log.e("success_block", new Gson().toJson(response.body()));
                                                                  // As with precincts, units are requested before this
                                                                  // response is checked.
                                                                  pullUnits();
                                                                  if (response.isSuccessful()) {
                                                                      if (response.body() != null) {
                                                                          if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                                                              try {
                                                                                  if (response.body().getBlockMaster()==null) return;
                                                                                  ArrayList<LoadBlockResponseModel.BlockMaster> blockMaster = (ArrayList<LoadBlockResponseModel.BlockMaster>) response.body().getBlockMaster();
                                                                                  for (int i = 0; i < response.body().getBlockMaster().size(); i++) {
                                                                                      BlockVO vo = new BlockVO(blockMaster.get(i));
                                                                                      dbHelper.insertBlock(vo);
                                                                                  }
                                                                              } catch (Exception e) {
                                                                                  FirebaseCrashlytics.getInstance().recordException(e);
                                                                                  e.printStackTrace();
                                                                                  Log.e("PrecientError", e.toString());
                                                                              }
                                                                          } else {
                                                                              Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull block");
                                                                          }
                                                                      } else {
                                                                          Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull block");
                                                                      }
                                                                  } else {
                                                                      Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull block");
                                                                  }
                                                              }

                                                              @Override
                                                              public void onFailure(Call<LoadBlockResponseModel> call, Throwable t) {
                                                                  pullUnits();
                                                                  t.printStackTrace();
                                                                  System.out.println("============failure=====" + t.getMessage());
                                                                  Log.e("Block Failure", t.getMessage(),t);
                                                                  Toast.makeText(ViewPagerDashBoard.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();
                                                              }
                                                          }
                ); } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pullUnits();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    private void pullUnits() {
        // Same one-time rule for units; an existing row moves straight on to user creations.
        if (dbHelper.numberOfUnitRows()>0){
            Log.e("units", "Skipping units persistance");
            pullUserCreation();
            return;
        }
        try {
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", "")).put("user_code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // Offline, the chain stops here; user creations, menus and the pager are not reached.
            if (NetworkClass.isNetworkAvailable(this)) {
                ai.loadUnit(jsondata.toString()).enqueue(new Callback<LoadUnitResponseModel>() {
                                                             @Override
                                                             public void onResponse
                                                                     (Call<LoadUnitResponseModel> call, final Response<LoadUnitResponseModel> response) {
                                                                 Log.e("success_unit", new Gson().toJson(response.body()));
                                                                 pullUserCreation();
                                                                 if (response.isSuccessful()) {
                                                                     if (response.body() != null) {
                                                                         if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                                                             try {
                                                                                 if(response.body().getUniteMaster()==null) return;
                                                                                 ArrayList<LoadUnitResponseModel.UniteMaster> uniteMaster = (ArrayList<LoadUnitResponseModel.UniteMaster>) response.body().getUniteMaster();
                                                                                 for (int i = 0; i < response.body().getUniteMaster().size(); i++) {
                                                                                     UnitVO vo = new UnitVO(uniteMaster.get(i));
                                                                                     dbHelper.insertUnit(vo);
                                                                                 }
                                                                             } catch (Exception e) {
                                                                                 FirebaseCrashlytics.getInstance().recordException(e);
                                                                                 e.printStackTrace();
                                                                                 Log.e("PrecientError", e.toString());
                                                                             }
                                                                         } else {
                                                                             Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull unit");
                                                                         }
                                                                     } else {
                                                                         Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull unit");
                                                                     }
                                                                 } else {
                                                                     Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull unit");
                                                                 }
                                                             }

                                                             @Override
                                                             public void onFailure(Call<LoadUnitResponseModel> call, Throwable t) {
                                                                 pullUserCreation();
                                                                 t.printStackTrace();
                                                                 System.out.println("============failure=====" + t.getMessage());
                                                                 Log.e("Units Failure", t.getMessage(),t);
                                                                 Toast.makeText(ViewPagerDashBoard.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();
                                                             }
                                                         }
                ); } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pullUserCreation();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other pulls, this one has no row-count guard and runs on every pass of the chain.
     * It updates existing rows instead of skipping.
     */
    private void pullMenuVisible() {
        ApiInterface ai = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                // The bar stays up past this callback. It is closed by pullSurverys at the end of
                // the chain, by the offline branch or catch below, or by onDestroy.
                utility.updateProgressBar("Loading....");
                // Built inside the try, so a JSON error here lands in the catch below and does not
                // move the chain on.
                jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(this, "U_Code", ""));
                ai.LoadMenuDetails(jsondata.toString()).enqueue(new Callback<LoadMenuDetailsDashBoardResponce>() {
                                                                    @Override
                                                                    public void onResponse
                                                                            (Call<LoadMenuDetailsDashBoardResponce> call, final Response<LoadMenuDetailsDashBoardResponce> response) {
                                                                        Log.e("success_menu", new Gson().toJson(response.body()));

                                                                        if (response.isSuccessful()) {
                                                                            if (response.body() != null) {
                                                                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                                                                    try {
                                                                                        if (response.body().getScreenMappingMobile()==null) return;

                                                                                        ArrayList<LoadMenuDetailsDashBoardResponce.ScreenMappingMobile> screenMappingMobile = (ArrayList<LoadMenuDetailsDashBoardResponce.ScreenMappingMobile>) response.body().getScreenMappingMobile();
                                                                                        for (int i = 0; i < response.body().getScreenMappingMobile().size(); i++) {
                                                                                            MenuVO vo = new MenuVO(screenMappingMobile.get(i));
                                                                                            // Existing menu ids are updated in place and new
                                                                                            // ones inserted, so repeated pulls never add
                                                                                            // duplicate menu rows.
                                                                                            if (!dbHelper.isMenuExist(vo.id))
                                                                                                dbHelper.insertMenu(vo);
                                                                                            else
                                                                                                dbHelper.updateMenu(vo);
                                                                                        }
                                                                                        // The pager is built only after a successful menu
                                                                                        // response with a non-null list, or through the
                                                                                        // offline branch below. A server error message, a
                                                                                        // null list, an unsuccessful status or a network
                                                                                        // failure leaves the ViewPager without an adapter.
                                                                                        pullModuleCounts();
                                                                                    } catch (Exception e) {
                                                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                                                        e.printStackTrace();
                                                                                        Log.e("PrecientError", e.toString());
                                                                                    }
                                                                                } else {
                                                                                    Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull menu visiblity");
                                                                                }
                                                                            } else {
                                                                                Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull menu visiblity");
                                                                            }
                                                                        } else {
                                                                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull menu visiblity");
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFailure(Call<LoadMenuDetailsDashBoardResponce> call, Throwable t) {
                                                                        t.printStackTrace();
                                                                        System.out.println("============failure=====" + t.getMessage());
                                                                        Log.e("MenuVis Failure", t.getMessage(),t);
                                                                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                ); } else {
                utility.dismissProgressBar();
                // Offline, the pager is still built, but the stored menu rows are not refreshed.
                pullModuleCounts();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }
    }

    /**
     * Last setup step. It adds the fragments, attaches the page transition and adapter, then ends
     * the chain by closing the progress bar. Nothing here guards against a second call.
     */
    private void pullModuleCounts() {
        addingFragmentsTOpagerAdapter();
        CubeInDepthTransformation transformation = new CubeInDepthTransformation();
        intent = getIntent();
        // Passing true makes the ViewPager draw pages from last to first while the transformer
        // moves them.
        viewPager.setPageTransformer(true, transformation);
        viewPager.setAdapter(pagerAdapter);
        pullSurverys();
    }

    /**
     * Static so it can be called without a reference to the activity. It acts on whichever
     * RadioButton was last stored in the static field. A null field or a null Boolean argument
     * throws NullPointerException.
     */
    public static void checkToggle(Boolean check) {
        togletabs.setChecked(check);

    }

    private void pullUserCreation() {
        // User creations follow the same one-time rule. An existing row goes straight to the menu
        // pull.
        if (dbHelper.numberOfUserCreationRows()>0){
            pullMenuVisible();
            Logger.d(  "Skipping user creations");
            return;
        }
        try {
            // Only "User_Code" is sent here, without the lower-case duplicate used by the earlier
            // steps.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                ai.loadUserCreation(jsondata.toString()).enqueue(new Callback<UserCreationResponseModel>() {
                                                                     @Override
                                                                     public void onResponse
                                                                             (Call<UserCreationResponseModel> call, final Response<UserCreationResponseModel> response) {
                                                                         Log.e("success_userCre", new Gson().toJson(response.body()));
                                                                         // Menus are requested before this response is
                                                                         // checked, as in the earlier steps.
                                                                         pullMenuVisible();
                                                                         if (response.isSuccessful()) {
                                                                             if (response.body() != null) {
                                                                                 if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                                                                     try {
                                                                                         if (response.body().getMAUserCreation()==null) return;

                                                                                         ArrayList<UserCreationResponseModel.MAUserCreation> maUserCreation = (ArrayList<UserCreationResponseModel.MAUserCreation>) response.body().getMAUserCreation();
                                                                                         for (int i = 0; i < response.body().getMAUserCreation().size(); i++) {
                                                                                             UserCreationVO vo = new UserCreationVO(maUserCreation.get(i));
                                                                                             dbHelper.insertUserCreation(vo);
                                                                                         }
                                                                                     } catch (Exception e) {
                                                                                         FirebaseCrashlytics.getInstance().recordException(e);
                                                                                         e.printStackTrace();
                                                                                         Log.e("UserCreation Error", e.toString());
                                                                                     }
                                                                                 } else {
                                                                                     Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull userCreation");
                                                                                 }
                                                                             } else {
                                                                                 Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull userCreation");
                                                                             }
                                                                         } else {
                                                                             Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull userCreation");
                                                                         }

                                                                     }

                                                                     @Override
                                                                     public void onFailure(Call<UserCreationResponseModel> call, Throwable t) {
                                                                         pullMenuVisible();
                                                                         t.printStackTrace();
                                                                         System.out.println("============failure=====" + t.getMessage());
                                                                         Log.e("UserCreation Failure", t.getMessage());
                                                                         Toast.makeText(ViewPagerDashBoard.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();

                                                                     }
                                                                 }
                ); } else {
                // Unlike the earlier steps, the offline branch here still moves on to
                // pullMenuVisible. From this point the chain reaches the pager even without a
                // connection.
                utility.dismissProgressBar();
                pullMenuVisible();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pullMenuVisible();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the unread count on the bell. It is called from onResume, so it runs on every
     * return to the screen, apart from the reference-data chain.
     */
    private void pullNotification() {
        Retrofit retrofit = networkClass.callretrofit(ViewPagerDashBoard.this);
        try {
            jsondata = new JSONObject().put("projectId",1)
                    .put("userid",PreferenceConnector.readString(ViewPagerDashBoard.this,"UserId_code",""))
                    .put("User_Code",PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                // This local Utility shadows the field. Both callbacks close this instance's bar,
                // while the offline branch below acts on the field's instance.
                Utility utility=new Utility(this);
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                ai.loadNotilist((jsondata).toString()).enqueue(new Callback<NotificationlistResponse>() {
                    @Override
                    public void onResponse
                            (Call<NotificationlistResponse> call, final Response<NotificationlistResponse> response) {
                        Log.e("success_Noti", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()){
                            // Streams need API level 24. On older devices the badge text and
                            // visibility are left as they were.
                            if(Build.VERSION.SDK_INT>=24){
                                // unread notifications
                                List<NotificationlistResponse.Notification> count=response.body().getNotification().stream().filter(notification -> String.valueOf((notification.getNread())).matches("0")).collect(
                                        Collectors.toList());
                                // Only notifications whose read flag prints exactly as "0" count
                                // as unread. For example, flags 0, 1, 0 give a badge of "2".
                                // matches() needs the whole string to equal "0", so a flag
                                // printing as "00" would not count.
                                bellCount.setText(""+count.size());
                                // Hidden first so that a count of zero shows no badge. It becomes
                                // visible again only when the count is nonzero.
                                bellCount.setVisibility(View.GONE);
                                if (count.size()!=0){

                                    // Fades in over 1000 ms after a 500 ms delay, then reverses
                                    // and repeats without end, so the badge keeps blinking until
                                    // its animation is replaced or cleared. Each resume with
                                    // unread items starts a new animation on the same view.
                                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                                    anim.setDuration(1000); //You can manage the time of the blink with this parameter
                                    anim.setStartOffset(500);
                                    anim.setRepeatMode(Animation.REVERSE);
                                    anim.setRepeatCount(Animation.INFINITE);
                                    bellCount.startAnimation(anim);
                                    bellCount.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure (Call<NotificationlistResponse> call, Throwable t){
                        utility.dismissProgressBar();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("UserCreation Failure", t.getMessage());
            }
        }
                ); } else {
                // Offline, the field's progress bar is closed; the local one above was never
                // created.
                this.utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // Any exception here also starts the menu pull, and through it the pager setup.
            pullMenuVisible();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * End of the chain: closes the progress bar raised during the pulls.
     */
    private void pullSurverys() {
        utility.dismissProgressBar();

    }

    @Override
    protected void onResume() {
        // Notifications are fetched when "isMaterial" contains "1" anywhere, so "1" and "10" both
        // qualify. They are also fetched when "PerLev" holds any non-empty value. Either condition
        // alone is enough.
        if (PreferenceConnector.readString(ViewPagerDashBoard.this,"isMaterial", "").contains("1") || !PreferenceConnector.readString(ViewPagerDashBoard.this,"PerLev", "").isEmpty()){
            pullNotification();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Closes any progress bar still showing, for example when a pull is still in flight as the
        // activity is destroyed.
        utility.dismissProgressBar();
        super.onDestroy();
    }

}
