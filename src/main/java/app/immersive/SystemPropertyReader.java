/*
 * Reads a string property by invoking, through reflection, a static one-argument method on a class
 * whose name and method name come from StringDecryptor.decrypt. The lazily created singleton's
 * constructor resolves the class, then the method, and stores the Method in a static field.
 * getProperty then calls it with a null receiver. A lookup failure leaves the Method null, and
 * every read afterwards returns an empty string.
 */
package app.immersive;

import app.crypto.StringDecryptor;
import java.lang.reflect.Method;

public class SystemPropertyReader {
    private static SystemPropertyReader instance;
    // Static getter looked up by reflection, taking the property key as its only argument
    private static Method sysPropMethod;
    private static final String emptyKey = "";

    /**
     * The class has to be resolved before the method lookup; a null class skips the lookup and
     * leaves sysPropMethod null.
     */
    private SystemPropertyReader() {
        String className = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Class c = loadClassByName(className);
        Method m = findSystemPropertyMethod(c);
        sysPropMethod = m;
        noOp(0.7471222399733877, 0.28275436F, true, 3357322068075740681L);
    }

    /**
     * getMethod finds only public methods, inherited ones included; the return inside the catch
     * gives the same null as falling through would.
     */
    private Method findSystemPropertyMethod(Class c) {
        Method method = null;
        try {
            if (c != null){
                method = c.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class);
            }
        } catch (Exception e) {
            e.getMessage();
            return method;
        }
        noOp(0.71351710793234, 0.46544456F, true, -7475882013069878243L);
        return method;
    }

    /**
     * Class.forName uses this class's own loader first; on a miss the system class loader is
     * tried, and if both miss, null is returned instead of an exception.
     */
    private Class loadClassByName(String className) {
        Class c = null;
        try {
            c = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.getMessage();
            try {
                constantLong(112507053);
                ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
                c = systemClassLoader.loadClass(className);
            } catch (ClassNotFoundException ex) {
                ex.getMessage();
                constantFloat(true);
            }
        }
        return c;
    }

    /**
     * Double-checked creation: the unlocked test avoids locking once built, and the test inside
     * the lock keeps racing threads from each running the constructor.
     */
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            constantDouble("", 0.2909305F, 7752555596797030110L);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                constantInt(false);
            }
        }
        return instance;
    }

    /**
     * A null key, a missing method, a null result or any exception from invoke all give an empty
     * string. A found value is trimmed, so a value of only whitespace also comes back empty.
     */
    public final String getProperty(String prop) {
        if (prop == null) {
            return emptyKey;
        }
        try {
            noOp(0.6623432159901177, 0.110841155F, false, 8017373444286469626L);
            String res = (String) (sysPropMethod != null ? sysPropMethod.invoke(null, prop) : null);
            if (res != null) {
                return res.trim();
            }
            noOp(0.46690482719988624, 0.9888657F, true, -2475564529028527408L);
        } catch (Exception ignore) {
        }
        return emptyKey;
    }

    public static long constantLong(int value) {
        return 2890241369473836686L;
    }

    public static double constantDouble(String text, float value, long seed) {
        return 0.22803702242305457;
    }

    public static int constantInt(boolean flag) {
        return 427671670;
    }

    public static float constantFloat(boolean flag) {
        return 0.010346532F;
    }

    public static void noOp(double d, float f, boolean flag, long seed) {}
}
