/*
 * Sends a crash report to the server as a mail request. onCreate reads the report text from the
 * launching intent's "report" extra and passes it to handleUncaughtException. That method wraps
 * the text in a JSON body, using the stored "BASEURLAPI" preference as the subject. It then checks
 * connectivity and enqueues the ApiInterface sendMail call. The reply is only logged, and without
 * a connection a toast is shown and nothing is sent.
 */
package com.cylaVan.modules.common.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cylaVan.R;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CrashActivity extends AppCompatActivity {

    /**
     * Used only to build the Retrofit client from which the ApiInterface for the mail call is
     * created.
     */
    NetworkClass networkClass = new NetworkClass();
    JSONObject jsondata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        // The launching intent must carry a "report" string extra, because the extras bundle and
        // the string are used without null checks.
        String strReport = getIntent().getExtras().getString("report").toString();
        handleUncaughtException(strReport);
    }

    private void handleUncaughtException(String report){

        try {
            // The subject falls back to an empty string when the "BASEURLAPI" preference has never
            // been written.
            jsondata = new JSONObject().put("message", report)
                    .put("subject",PreferenceConnector.readString(getApplicationContext(),"BASEURLAPI",""));
            Log.e("JSON mail", "" + jsondata.toString());
        } catch (JSONException ex1) {
            Log.e("Json Format Exception :", "" + ex1);
        }

        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {

                Call<SuccessResponce> res = ai.sendMail(jsondata.toString());
                // enqueue returns at once and delivers the callbacks later, so the activity
                // neither waits for the send nor closes after it.
                res.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                        Log.e("success_mail", new Gson().toJson(response.body()));
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage(), t);


                    }
                });
            } else {
                Toast.makeText(this,
                        "Connect to internet to login", Toast.LENGTH_SHORT)
                        .show();
            }

        } catch (Exception e) {
            // Any exception raised while creating or enqueuing the call is recorded in Crashlytics
            // and logged, not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }
}
