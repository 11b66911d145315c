package com.movie.ftpserver.movieserver.movieapps.database;

import android.content.Context;

import app.server.dao.ServerDao;
import app.server.dao.ServerDaoImpl;

import c.t.e_2;
import c.t.g;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  public volatile ServerDao _serverDao;

  @Override
  public c.v.a.c_2 f(c.t.a configuration) {
    final g _openHelper = new g(configuration, new g.a(3) {
      @Override
      public void a(c.v.a.b_2 _db) {
        ((c.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `ServerModelRoom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `link` TEXT)");
        c.v.a.f.a p0 = (c.v.a.f.a) _db;
        p0.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must stay identical to the first string passed to g below, or the
        // two will disagree when the database is opened.
        p0.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5a2bcca8fe9e2e8d07f2cd5a6d7e37d4\")");
      }

      @Override
      public void b(c.v.a.b_2 _db) {
        ((c.v.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `ServerModelRoom`");
      }

      @Override
      public void c(c.v.a.b_2 _db) {
        if (UserDatabase_Impl.this.g != null) {
          int size = UserDatabase_Impl.this.g.size();
          for (int i = 0; i < size; i++) {
            // Each callback is only checked for null; a null entry throws a NullPointerException
            // here.
            Objects.requireNonNull(UserDatabase_Impl.this.g.get(i));
          }
        }
      }

      @Override
      public void d(c.v.a.b_2 _db) {
        // a_4 is set before i(_db) and the callbacks run, so they can already reach it.
        UserDatabase_Impl.this.a_4 = _db;
        UserDatabase_Impl.this.i(_db);
        if (UserDatabase_Impl.this.g != null) {
          int size = UserDatabase_Impl.this.g.size();
          for (int i = 0; i < size; i++) {
            UserDatabase_Impl.this.g.get(i).a(_db);
          }
        }
      }

      @Override
      public void g(c.v.a.b_2 _db) {
        // These columns must match the CREATE TABLE above column for column; any difference makes
        // the check below throw.
        final HashMap<String, c.t.k.b_2.a> _columnsServerModelRoom = new HashMap<String, c.t.k.b_2.a>(3);
        _columnsServerModelRoom.put("id", new c.t.k.b_2.a("id", "INTEGER", true, 1));
        _columnsServerModelRoom.put("name", new c.t.k.b_2.a("name", "TEXT", false, 0));
        _columnsServerModelRoom.put("link", new c.t.k.b_2.a("link", "TEXT", false, 0));
        final HashSet<c.t.k.b_2.b_3> _foreignKeysServerModelRoom = new HashSet<c.t.k.b_2.b_3>(0);
        final HashSet<c.t.k.b_2.d_2> _indicesServerModelRoom = new HashSet<c.t.k.b_2.d_2>(0);
        final c.t.k.b_2 _infoServerModelRoom = new c.t.k.b_2("ServerModelRoom", _columnsServerModelRoom, _foreignKeysServerModelRoom, _indicesServerModelRoom);
        final c.t.k.b_2 _existingServerModelRoom = c.t.k.b_2.a(_db, "ServerModelRoom");
        if (! _infoServerModelRoom.equals(_existingServerModelRoom)) {
          throw new IllegalStateException("Migration didn't properly handle ServerModelRoom(com.movie.ftpserver.movieserver.movieapps.model.ServerModelRoom).\n"
                  + " Expected:\n" + _infoServerModelRoom + "\n"
                  + " Found:\n" + _existingServerModelRoom);
        }
      }
    }, "5a2bcca8fe9e2e8d07f2cd5a6d7e37d4", "70c392f6b06d14f2e47ed181736e2537");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new c.v.a.f.b_2(_context, _name, _openHelper);
  }

  @Override
  public e_2 e() {
    // ServerModelRoom is the only table listed.
    return new e_2(this, new HashMap<String, String>(), Collections.<String, Set<String>>emptyMap(), new String[]{"ServerModelRoom"});
  }

  @Override
  public ServerDao getServerDao() {
    // The volatile field plus the second check under the lock ensure at most one ServerDaoImpl is
    // created, even across threads.
    if (_serverDao != null) {
      return _serverDao;
    } else {
      synchronized(this) {
        if(_serverDao == null) {
          _serverDao = new ServerDaoImpl(this);
        }
        return _serverDao;
      }
    }
  }
}
