/*
 * Handles sign-in with a username/password form that posts the credentials and the stored FCM
 * token to the login endpoint. On a "Success" reply it stores the first returned user in SQLite
 * and in preferences, then opens NewDashBoard. A reset button opens a dialog whose text is sent to
 * the forgot-password endpoint. onCreate also requests storage and camera permissions and fetches
 * the FCM token asynchronously into the "FCM_TOKEN" preference, which both requests read. Both
 * request methods share the jsondata field and the Utility progress bar, which every completion
 * path dismisses.
 */
package com.cylaVan.modules.common.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.LoginResponseModel;
import com.cylaVan.services.Model.Response.forgotpasswordResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    EditText edt_username, edt_password;
    Button btn_submit, reset_pass;
    DBHelper dbHelper;
    Utility utility;
    NetworkClass networkClass;
    /**
     * Request body shared by loginAPICalling and restAPICalling; each call overwrites it just
     * before sending.
     */
    JSONObject jsondata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        TextView tvVersion =findViewById(R.id.tvVersionName);
        tvVersion.setText("Version: 1.0.01_10_2022");

        // Request code 1 is the value matched in onRequestPermissionsResult; the three results
        // arrive in the order listed here.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                1);

        // Only has an effect if some view already holds focus at this point.
        hideSoftKeyboard();
        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(LoginActivity.this);
        networkClass = new NetworkClass();

        edt_username = findViewById(R.id.edt_username);
        edt_password = findViewById(R.id.edt_password);
        btn_submit = findViewById(R.id.btn_submit);
        reset_pass = findViewById(R.id.reset_pass);

        // Validation checks the username first and then the password, so only one field error is
        // set per tap and the request is sent only when both are non-empty. Whitespace-only text
        // such as "   " has length 3 and passes.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edt_username.getText().toString())) {
                    edt_username.setError("Please Enter UserName");
                } else if (TextUtils.isEmpty(edt_password.getText().toString())) {
                    edt_password.setError("Please Enter Password");
                } else {
                    loginAPICalling(edt_username.getText().toString(), edt_password.getText().toString());
                }
            }
        });

        reset_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new EditText is built on every tap, so each dialog opens with an empty field.
                final EditText input = new EditText(LoginActivity.this);
                input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));


                new AlertDialog.Builder(LoginActivity.this).setTitle("Reset Password").
                        setView(input).setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is sent as typed, untrimmed and unvalidated; the server reply
                        // decides whether it is a valid email.
                        restAPICalling(input.getText().toString());

                    }
                }).setNegativeButton("Cancel", null).setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);


            }
        });

        // The token arrives asynchronously, so a login tapped before onComplete runs reads
        // whatever "FCM_TOKEN" already holds, or the empty default.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure the preference is left as it was, so a token saved earlier is
                        // still used by later requests.
                        if (!task.isSuccessful()) {
                            Log.e("FcmError", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        // Log and store
                        Log.e("FCM token 1", token);
                        PreferenceConnector.writeString(LoginActivity.this,"FCM_TOKEN",token);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only grantResults[0] is inspected, which belongs to READ_EXTERNAL_STORAGE, the
                // first permission requested. An empty array from a cancelled request also shows
                // the toast.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                }
            default:

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void hideSoftKeyboard() {
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Builds the login body with the username, password, current FCM token and "IsAndriod" as the
     * string "1", then sends it only if a network is available.
     */
    private void loginAPICalling( String Username, String Password ) {

        try {
            jsondata = new JSONObject().put("Username", Username).put("Password", Password)
                    .put("Token", PreferenceConnector.readString(this,"FCM_TOKEN",""))
                    .put("IsAndriod","1");
        } catch (JSONException ex1) {
            Log.e("Json Format Exception :", "" + ex1);
        }

        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {

                // From here on, the progress bar is dismissed in onResponse before any branching,
                // in onFailure, and in the catch block.
                utility.previewProgressBar();
                utility.updateProgressBar("Logging In");
                Call<LoginResponseModel> res = ai.getLoginDetails(jsondata.toString());
                res.enqueue(new Callback<LoginResponseModel>() {
                    @Override
                    public void onResponse(Call<LoginResponseModel> call, final Response<LoginResponseModel> response) {
                        // When the body is null, Gson serialises it as the text "null".
                        Log.e("success_login", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                Log.e("success_login", new Gson().toJson(response.body()));
                                // Only the message "Success", compared without regard to case,
                                // counts as a login. Any other message is shown to the user
                                // exactly as the server sent it.
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    // Every user field is read from index 0 of MAUserCreation, so
                                    // a success reply must contain at least one entry.
                                    UserVO userVO =
                                            new UserVO(response.body().getMAUserCreation().get(0).getUCode(),
                                                    response.body().getMAUserCreation().get(0).getUName(),
                                                    response.body().getMAUserCreation().get(0).getUUserID(),
                                                    response.body().getMAUserCreation().get(0).getUMobileNo(),
                                                    response.body().getMAUserCreation().get(0).getUEmail(),
                                                    response.body().getMAUserCreation().get(0).getUStatus().toString(),
                                                    response.body().getMAUserCreation().get(0).getGCode(),
                                                    response.body().getMAUserCreation().get(0).getGName()
                                            );
                                    // The same first entry supplies both the SQLite row and the
                                    // preference keys written below.
                                    dbHelper.insertUserEntry(userVO);
                                    Utility.showSuccessMessage(LoginActivity.this, "Login Successfully");
                                    PreferenceConnector.writeString(LoginActivity.this, "USERID", response.body().getMAUserCreation().get(0).getUUserID());
                                    PreferenceConnector.writeString(LoginActivity.this, "U_Code", response.body().getMAUserCreation().get(0).getUCode());
                                    PreferenceConnector.writeString(LoginActivity.this, "G_Code", response.body().getMAUserCreation().get(0).getGName());
                                    PreferenceConnector.writeString(LoginActivity.this, "Company", response.body().getMAUserCreation().get(0).getCompanyName());
                                    PreferenceConnector.writeString(LoginActivity.this, "UserId_code", response.body().getMAUserCreation().get(0).getUserid());
                                    PreferenceConnector.writeString(LoginActivity.this, "PerLev", response.body().getMAUserCreation().get(0).getPermit().getLevel());
                                    PreferenceConnector.writeString(LoginActivity.this, "UserName", response.body().getMAUserCreation().get(0).getUName());
                                    // When isMaterial is absent, "0" is stored, so the key always
                                    // holds a value after a successful login.
                                    if((response.body().getMAUserCreation().get(0).getIsMaterial())!= null)
                                        PreferenceConnector.writeString(LoginActivity.this, "isMaterial", response.body().getMAUserCreation().get(0).getIsMaterial());
                                    else
                                        PreferenceConnector.writeString(LoginActivity.this, "isMaterial","0");
                                    // "CovidLev" is written only when Otherchecklist is present;
                                    // otherwise this login writes nothing under that key.
                                    if(response.body().getMAUserCreation().get(0).getOtherchecklist()!= null)
                                        PreferenceConnector.writeString(LoginActivity.this, "CovidLev",
                                                response.body().getMAUserCreation().get(0).getOtherchecklist().getLevel());
                                    Intent intent = new Intent(LoginActivity.this, NewDashBoard.class);
                                    // The dashboard receives "allow.reload" set to true.
                                    intent.putExtra("allow.reload", true);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    // finish removes the login screen, so pressing back from the
                                    // dashboard does not return here.
                                    finish();
                                } else {
                                    Toast.makeText(LoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Utility.showErrorMessage(LoginActivity.this, "Please try again later");
                            }
                        } else {
                            // Reached for non-2xx HTTP statuses, which Retrofit delivers to
                            // onResponse rather than onFailure.
                            Utility.showErrorMessage(LoginActivity.this, "Please try again later");
                        }

                    }

                    @Override
                    public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage(), t);
                        Toast.makeText(LoginActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });
            } else {
                Toast.makeText(this,
                        "Connect to internet to login", Toast.LENGTH_SHORT)
                        .show();
            }

        } catch (Exception e) {
            // Covers only exceptions thrown while building or enqueuing the call; the callbacks
            // run later and are outside this try.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress bar still showing if the activity is destroyed while a request is
        // in flight.
        utility.dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Builds the reset body from the entered email, the FCM token as "device_id" and "device_type"
     * "1", and uses the same connectivity check and progress-bar handling as loginAPICalling.
     */
    private void restAPICalling(String Email) {

        try {
            jsondata = new JSONObject().put("email", Email)
                    .put("device_id", PreferenceConnector.readString(LoginActivity.this,"FCM_TOKEN",""))
                    .put("device_type","1");
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException ex1) {
            Log.e("Json Format Exception :", "" + ex1);
        }

        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Resetting Password...");
                Call<forgotpasswordResponseModel> res = ai.forgotpassword(jsondata.toString());
                res.enqueue(new Callback<forgotpasswordResponseModel>() {
                    @Override
                    public void onResponse(Call<forgotpasswordResponseModel> call, final Response<forgotpasswordResponseModel> response) {
                        Log.e("success_login", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null){
                                // When getIsError is false, the server's own message is shown;
                                // when it is true, a fixed "Enter Valid Email" toast replaces it.
                                if(!response.body().getIsError()){
                                    Toast.makeText(LoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(LoginActivity.this, "Enter Valid Email", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Utility.showErrorMessage(LoginActivity.this, "Please try again later");
                            }
                        } else {
                            Utility.showErrorMessage(LoginActivity.this, "Please try again later");
                        }

                    }

                    @Override
                    public void onFailure(Call<forgotpasswordResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage(), t);
                        // A transport or conversion failure is reported to the user with the same
                        // invalid-email text as a server-side error.
                        Toast.makeText(LoginActivity.this, "Enter Valid Email", Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });
            } else {
                Toast.makeText(this,
                        "Connect to internet to login", Toast.LENGTH_SHORT)
                        .show();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }




}
