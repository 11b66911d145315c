// Stand-in for Firebase Realtime Database (not served here): maps a node's value onto a class. A Map's
// entries go to the bean's setters, or else its public fields, by name; numbers take the type
// there. Unknown names are passed over; a value of another kind throws.
package d.c.d.i.t.w0.l;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class a {

    public static <T> T b(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Can't convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            T bean = type.getConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String name = (String) entry.getKey();
                Method setter = setter(type, "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getParameterTypes()[0]));
                } else {
                    // A name with no setter or field is passed over silently here, while
                    // Firebase's mapper logs a warning for it.
                    for (Field field : type.getFields()) {
                        if (field.getName().equals(name)) {
                            field.set(bean, convert(entry.getValue(), field.getType()));
                        }
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't map onto " + type.getName(), e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1) {
                return method;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                // A Long outside the int range wraps silently here, while Firebase's mapper throws
                // for a number that doesn't fit 32 bits.
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
            if (type == float.class || type == Float.class) {
                return number.floatValue();
            }
        }
        if (value == null && type.isPrimitive()) {
            throw new IllegalArgumentException("null for a " + type.getName());
        }
        Class<?> target = type.isPrimitive() ? Object.class : type;
        return b(value, target);
    }
}
