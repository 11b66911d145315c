// Stand-in for Firebase Realtime Database (not served here): the database. Its whole document is a JSON file, read
// anew at each listen: the path is the system property firebase.database.file, by default
// stubs/database.json. Objects become Maps, arrays Lists, whole numbers Longs.
package d.c.d.i;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class h {

    private static final h instance = new h();

    public static h a() {
        return instance;
    }

    public e_2 b(String path) {
        // Paths go unchecked here, while Firebase throws a DatabaseException for a path holding
        // '.', '#', '$', '[' or ']'.
        return new e_2(path);
    }

    static Object read() throws IOException, JSONException {
        String file = System.getProperty("firebase.database.file", "stubs/database.json");
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        return plain(new JSONObject(text));
    }

    private static Object plain(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                list.add(plain(array.get(index)));
            }
            return list;
        }
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json;
    }
}
