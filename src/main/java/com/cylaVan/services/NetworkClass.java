package com.cylaVan.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client for ApiInterface and tells whether a network is up. The server is the
 * BASEURLAPI preference; without one, the Constants.CONTRACTOR_CODEURL row of the contractor code
 * kept in the "Cont" preference (default TEST). Request bodies are prebuilt JSON strings, so the
 * scalars converter comes before gson. It also keeps the BASEURLProjectInfo preference, the project
 * page beside the server.
 */
public class NetworkClass {

    public Retrofit callretrofit(Context context) {
        String url = baseUrl(context);
        // The project page that the dashboards' Project Info opens lives beside the server's api/.
        PreferenceConnector.writeString(context, "BASEURLProjectInfo", url.replaceFirst("api/$", "") + Constants.PROJECT_INFO.BASE_URL);
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                // Answers are handed to the main thread, as Retrofit does on Android (a JVM host is
                // not taken for Android, and its answers would stay on OkHttp's threads).
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }

    static String baseUrl(Context context) {
        String url = PreferenceConnector.readString(context, "BASEURLAPI", "");
        if (!url.isEmpty()) return url;
        String code = PreferenceConnector.readString(context, "Cont", "TEST").trim();
        for (String[] row : Constants.CONTRACTOR_CODEURL) {
            if (row[0].equalsIgnoreCase(code)) return row[1];
        }
        return Constants.CONTRACTOR_CODEURL[0][1];
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
