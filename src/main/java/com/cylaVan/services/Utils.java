package com.cylaVan.services;

import android.content.Context;

import retrofit2.Retrofit;

/** The Retrofit client of the sync posts: the same server and converters as NetworkClass. */
public class Utils {

    public static Retrofit callRetrofit(Context context) {
        return new NetworkClass().callretrofit(context);
    }
}
