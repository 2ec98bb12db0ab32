/*
 * Walks an object's class chain with reflection, from its own class up through its superclasses,
 * to read a declared field or call a declared method by name. Access checks are lifted so that
 * private members work too. extractJson falls back to the field lookup when no class declares a
 * matching method.
 */
package app.device2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads the data an ad SDK keeps on its views: a named field of an object, or the result of a named method.
 */
public class ViewJsonHelper {

    /** The value of the field of that name on the object or its superclasses, or null. */
    public static Object getViewData(Object target, String fieldName) {
        // getDeclaredField sees only one class's own fields, so the loop climbs superclasses until
        // one declares the name. A null target, or a name that no class declares, gives null.
        for (Class<?> cl = target == null ? null : target.getClass(); cl != null; cl = cl.getSuperclass()) {
            try {
                Field field = cl.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                // An access failure ends the search at once, without looking further up the chain.
                return null;
            }
        }
        return null;
    }

    /** The result of the named method called with the given arguments, else the named field's value. */
    public static Object extractJson(Object target, String name, Class<?>[] parameterTypes, Object[] args) {
        for (Class<?> cl = target == null ? null : target.getClass(); cl != null; cl = cl.getSuperclass()) {
            try {
                // Null parameter types or null arguments become empty arrays, which matches a
                // method that takes no arguments.
                Method method = cl.getDeclaredMethod(name, parameterTypes == null ? new Class<?>[0] : parameterTypes);
                method.setAccessible(true);
                return method.invoke(target, args == null ? new Object[0] : args);
            } catch (NoSuchMethodException ignored) {
            } catch (Exception e) {
                // Any failure of the call itself, including an exception thrown inside the method,
                // returns null without trying the field.
                return null;
            }
        }
        return getViewData(target, name);
    }
}
