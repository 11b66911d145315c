package app.server.dao;

import android.database.Cursor;

import app.server.model.ServerModel;

import c.t.f_2;
import c.t.h;
import c.v.a.f.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps ServerModel rows in the ServerModelRoom table by hand, column by column.
 */
public final class ServerDaoImpl implements ServerDao {
    public final f_2 __db;

    public final c.t.b_2 __insertionAdapterOfServerModel;

    public ServerDaoImpl(f_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfServerModel = new c.t.b_2(__db) {
            @Override
            public String b() {
                // NULLIF turns an id of 0 into NULL, and a conflicting insert aborts the
                // statement.
                return "INSERT OR ABORT INTO `ServerModelRoom`(`id`,`name`,`link`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void d(e_2 stmt, Object item) {
                ServerModel value = (ServerModel) item;
                // Parameters are 1-based, in the order id, name, link of the SQL above.
                stmt.e.bindLong(1, value.getId());
                // A null name or link is bound as SQL NULL rather than as a string.
                if (value.getName() == null) {
                    stmt.e.bindNull(2);
                } else {
                    stmt.e.bindString(2, value.getName());
                }
                if (value.getLink() == null) {
                    stmt.e.bindNull(3);
                } else {
                    stmt.e.bindString(3, value.getLink());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public List<ServerModel> getAll() {
        // Highest id first. An empty table yields an empty list, never null.
        final String _sql = "SELECT * FROM 'ServerModelRoom' ORDER BY id DESC";
        final h _statement = h.c(_sql, 0);
        final Cursor _cursor = __db.k(_statement);
        try {
            // Each lookup throws if the result lacks that column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
            final List<ServerModel> _result = new ArrayList<ServerModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServerModel _item;
                _item = new ServerModel();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setLink(_cursor.getString(_cursorIndexOfLink));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }
}
