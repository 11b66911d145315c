// Stand-in for Firebase Realtime Database (not served here): a node: its value as String, Long, Double,
// Boolean, Map, List or null.
package d.c.d.i.v;

import java.util.List;
import java.util.Map;

public class n {

    private final Object value;

    public n(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public n child(String key) {
        if (value instanceof Map) {
            return new n(((Map<?, ?>) value).get(key));
        }
        if (value instanceof List && key.matches("[0-9]{1,9}")) {
            List<?> list = (List<?>) value;
            int index = Integer.parseInt(key);
            return new n(index < list.size() ? list.get(index) : null);
        }
        return new n(null);
    }
}
