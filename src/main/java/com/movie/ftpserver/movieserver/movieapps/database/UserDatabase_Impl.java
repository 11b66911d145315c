/*
 * Concrete Room database for UserDatabase. Its open helper creates, validates and opens the single
 * ServerModelRoom table at schema version 3, and its invalidation tracker watches that table for
 * changes. getServerDao hands out one ServerDaoImpl bound to this database, created on first use.
 */
package com.movie.ftpserver.movieserver.movieapps.database;

import android.content.Context;

import app.server.dao.ServerDao;
import app.server.dao.ServerDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  // Declared volatile so a thread that sees a non-null value in getServerDao without taking the
  // lock also sees a fully constructed DAO.
  public volatile ServerDao _serverDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the version stored in the database file. When they differ, Room
    // runs migrations and then calls validateMigration.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. name and link may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServerModelRoom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `link` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash, the same string passed first to RoomOpenHelper
        // below. Room compares the two on open to detect a schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5a2bcca8fe9e2e8d07f2cd5a6d7e37d4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `ServerModelRoom`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (UserDatabase_Impl.this.mCallbacks != null) {
          int size = UserDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            Objects.requireNonNull(UserDatabase_Impl.this.mCallbacks.get(i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and the callbacks run, so both can reach it.
        UserDatabase_Impl.this.mDatabase = _db;
        UserDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (UserDatabase_Impl.this.mCallbacks != null) {
          int size = UserDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            UserDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The expected shape has id as a not-null INTEGER at primary-key position 1, and name and
        // link as nullable TEXT outside the key. It has no foreign keys or indices. Any difference
        // from what TableInfo.read finds in the file throws, which stops the open.
        final HashMap<String, TableInfo.Column> _columnsServerModelRoom = new HashMap<String, TableInfo.Column>(3);
        _columnsServerModelRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsServerModelRoom.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsServerModelRoom.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerModelRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerModelRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerModelRoom = new TableInfo("ServerModelRoom", _columnsServerModelRoom, _foreignKeysServerModelRoom, _indicesServerModelRoom);
        final TableInfo _existingServerModelRoom = TableInfo.read(_db, "ServerModelRoom");
        if (! _infoServerModelRoom.equals(_existingServerModelRoom)) {
          throw new IllegalStateException("Migration didn't properly handle ServerModelRoom(com.movie.ftpserver.movieserver.movieapps.model.ServerModelRoom).\n"
                  + " Expected:\n" + _infoServerModelRoom + "\n"
                  + " Found:\n" + _existingServerModelRoom);
        }
      }
    }, "5a2bcca8fe9e2e8d07f2cd5a6d7e37d4", "70c392f6b06d14f2e47ed181736e2537");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The delegate above runs only when this helper actually opens the database, not when the
    // helper is built.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no view mappings or shadow tables. Only ServerModelRoom is observed, so observers
    // are notified just for writes to that table.
    return new InvalidationTracker(this, new HashMap<String, String>(), Collections.<String, Set<String>>emptyMap(), new String[]{"ServerModelRoom"});
  }

  @Override
  public void clearAllTables() {
    // RoomDatabase requires it; the app itself never calls it.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `ServerModelRoom`");
  }

  @Override
  public ServerDao getServerDao() {
    // The first check avoids the lock once the DAO exists. The second check, made under the lock,
    // stops two threads that both saw null from each creating an instance.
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
