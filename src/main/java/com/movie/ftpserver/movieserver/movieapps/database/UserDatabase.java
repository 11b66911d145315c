/*
 * Provides one shared Room database that is built lazily on the first getDatabase call and
 * returned on every later call, with access to the server DAO.
 */
package com.movie.ftpserver.movieserver.movieapps.database;

import android.content.Context;

import app.server.dao.ServerDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class UserDatabase extends RoomDatabase {
    public abstract ServerDao getServerDao();

    public static UserDatabase instance;
    public static UserDatabase getDatabase(final Context context) {
        if (instance == null) {
            // Uses the application context, so the cached instance does not hold on to whichever
            // activity called first.
            RoomDatabase.Builder<UserDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), UserDatabase.class, "serhytrd");
            // The app queries on the main thread.
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }


}
