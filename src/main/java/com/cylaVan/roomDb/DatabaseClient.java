package com.cylaVan.roomDb;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the app's one Room database. Queries are not allowed on the main thread, so callers run
 * them in background tasks. The schema has no migrations: a database of an older version is
 * dropped and created anew.
 */
public class DatabaseClient {

    /**
     * The Room file, apart from the SQLite file of DBHelper ("MyHDB.db").
     */
    public static final String DATABASE_NAME = "CylaVanRoom.db";

    private static DatabaseClient mInstance;

    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context.getApplicationContext());
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
