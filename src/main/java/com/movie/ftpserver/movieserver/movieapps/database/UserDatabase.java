package com.movie.ftpserver.movieserver.movieapps.database;

import android.content.Context;

import app.server.dao.ServerDao;

import c.t.f_2;

public abstract class UserDatabase extends f_2 {
    public abstract ServerDao getServerDao();

    public static UserDatabase instance;
    /**
     * Built once from the application context, so no activity is held; later calls return the same
     * instance.
     */
    public static UserDatabase getDatabase(final Context context) {
        if (instance == null) {
            f_2.a builder = c.s.a.e(context.getApplicationContext(), UserDatabase.class, "serhytrd");
            // Fall back to a destructive migration.
            builder.h = true;
            instance = (UserDatabase) builder.b();
        }
        return instance;
    }


}
