// Replacement for the Qfq SDK (not served by any registry): string checks, formatting and object <-> JSON mapping by fields (on org.json).
package vch.qqf.common.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QfqStringUtil {

    public static boolean isStringEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    public static String toJson(Object object) {
        Object json = toJsonValue(object);
        if (json instanceof String) {
            return JSONObject.quote((String) json);
        }
        return json == JSONObject.NULL ? "null" : json.toString();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return (T) fromJsonValue(new JSONTokener(json).nextValue(), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Object toJsonValue(Object value) {
        try {
            if (value == null) {
                return JSONObject.NULL;
            }
            if (value instanceof String || value instanceof Number || value instanceof Boolean
                    || value instanceof JSONObject || value instanceof JSONArray) {
                return value;
            }
            if (value instanceof Character || value instanceof Enum) {
                return value.toString();
            }
            if (value instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
                }
                return object;
            }
            if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object item : (Collection<?>) value) {
                    array.put(toJsonValue(item));
                }
                return array;
            }
            if (value.getClass().isArray()) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < Array.getLength(value); i++) {
                    array.put(toJsonValue(Array.get(value, i)));
                }
                return array;
            }
            JSONObject object = new JSONObject();
            for (Field field : fields(value.getClass())) {
                Object fieldValue = field.get(value);
                if (fieldValue != null) {
                    object.put(field.getName(), toJsonValue(fieldValue));
                }
            }
            return object;
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromJsonValue(Object value, Type type) throws Exception {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class<?> raw = rawType(type);
        if (raw == Object.class) {
            return plain(value);
        }
        if (raw.isInstance(value) && !(value instanceof JSONObject) && !(value instanceof JSONArray)) {
            return value;
        }
        if (raw == JSONObject.class || raw == JSONArray.class) {
            return raw.isInstance(value) ? value : null;
        }
        if (raw == String.class) {
            return String.valueOf(value);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        }
        if (raw == char.class || raw == Character.class) {
            String text = String.valueOf(value);
            return text.isEmpty() ? null : text.charAt(0);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            return number(value, raw);
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, String.valueOf(value));
        }
        if (Map.class.isAssignableFrom(raw)) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = raw.isInterface() ? new LinkedHashMap<>() : (Map<String, Object>) newInstance(raw);
            Type valueType = typeArgument(type, 1);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, fromJsonValue(object.opt(key), valueType));
            }
            return map;
        }
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            JSONArray array = (JSONArray) value;
            Type itemType = raw.isArray() ? (type instanceof GenericArrayType
                    ? ((GenericArrayType) type).getGenericComponentType() : raw.getComponentType()) : typeArgument(type, 0);
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.opt(i), itemType));
            }
            if (raw.isArray()) {
                Object result = Array.newInstance(rawType(itemType), list.size());
                for (int i = 0; i < list.size(); i++) {
                    Array.set(result, i, list.get(i));
                }
                return result;
            }
            Collection<Object> collection = !raw.isInterface() ? (Collection<Object>) newInstance(raw)
                    : Set.class.isAssignableFrom(raw) ? new HashSet<>() : new ArrayList<>();
            collection.addAll(list);
            return collection;
        }
        JSONObject object = (JSONObject) value;
        Object bean = newInstance(raw);
        for (Field field : fields(raw)) {
            if (object.has(field.getName())) {
                Object fieldValue = fromJsonValue(object.opt(field.getName()), field.getGenericType());
                if (fieldValue != null || !field.getType().isPrimitive()) {
                    field.set(bean, fieldValue);
                }
            }
        }
        return bean;
    }

    /** JSON value as plain Java objects: maps, lists, strings, booleans and doubles for numbers. */
    private static Object plain(Object value) throws Exception {
        if (value instanceof JSONObject) {
            return fromJsonValue(value, Map.class);
        }
        if (value instanceof JSONArray) {
            return fromJsonValue(value, List.class);
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value;
    }

    private static Object number(Object value, Class<?> type) {
        Number number = value instanceof Number ? (Number) value : Double.valueOf(String.valueOf(value));
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        if (type == short.class || type == Short.class) return number.shortValue();
        if (type == byte.class || type == Byte.class) return number.byteValue();
        return number.doubleValue();
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(rawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return rawType(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) {
                return args[index];
            }
        }
        return Object.class;
    }

    private static Object newInstance(Class<?> clazz) throws Exception {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // No no-arg constructor: allocate without one, as JSON mappers do.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), clazz);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
