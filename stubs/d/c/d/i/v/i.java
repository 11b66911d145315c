// Stand-in for Firebase Realtime Database (not served here): a node (e) with its children in key order: keys
// that are whole numbers first, by value, then the others as text.
package d.c.d.i.v;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class i implements Iterable<m> {

    public final n e;

    public i(n node) {
        this.e = node;
    }

    @Override
    public Iterator<m> iterator() {
        List<String> keys = new ArrayList<>();
        Object value = e.getValue();
        if (value instanceof Map) {
            for (Object key : ((Map<?, ?>) value).keySet()) {
                keys.add((String) key);
            }
        } else if (value instanceof List) {
            for (int index = 0; index < ((List<?>) value).size(); index++) {
                keys.add(String.valueOf(index));
            }
        }
        keys.sort(i::compare);
        List<m> children = new ArrayList<>();
        for (String key : keys) {
            n child = e.child(key);
            if (child.getValue() != null) {
                children.add(new m(key, child));
            }
        }
        return children.iterator();
    }

    private static int compare(String x, String y) {
        Long first = number(x);
        Long second = number(y);
        if (first != null && second != null) {
            return first.compareTo(second);
        }
        if (first != null || second != null) {
            return first != null ? -1 : 1;
        }
        return x.compareTo(y);
    }

    private static Long number(String key) {
        // Ten-digit keys such as 9999999999 count as numbers here, while Firebase treats only keys
        // within the 32-bit int range as numbers.
        return key.matches("-?(0|[1-9][0-9]{0,9})") ? Long.valueOf(key) : null;
    }
}
