/*
 * Holds 28 string constants, each set once by StringDecryptor.decrypt applied to a pair of byte
 * arrays, plus helpers that return fixed values. The fields are initialized by a method call, so
 * they are not compile-time constants and are not inlined into other classes. The first use of any
 * such field, or of any method here, runs all 28 decrypt calls in declaration order during class
 * initialization. If decrypt throws, the error surfaces as an ExceptionInInitializerError, and
 * later uses of the class fail with NoClassDefFoundError.
 */
package app.device2;

import app.crypto.StringDecryptor;

public class StringConstants {
    /**
     * Each field gets its value from decrypt at class-initialization time, in the order the fields
     * are declared. Reading any one of them therefore runs decrypt for all 28, not just for the
     * one read.
     */
    public static final String encodedString01 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString02 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString03 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString04 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString05 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString06 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString07 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString08 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString09 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString10 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString11 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString12 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString13 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString14 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString15 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString16 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString17 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString18 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString19 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString20 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString21 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString22 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString23 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString24 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString25 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString26 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString27 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    public static final String encodedString28 = StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{});
    /**
     * Always returns false, whatever the input.
     */
    public static boolean isFlagSet(int input) {
        return false;
    }

    /**
     * A compile-time constant: reads from other classes are inlined by the compiler and do not
     * trigger the decrypt calls above.
     */
    public static final int intConstant = 76;

    /**
     * Always returns the same float and ignores all three arguments, including defaultValue.
     */
    public static float getScaleFactor(double multiplier, int inputValue, float defaultValue) {
        return 0.076627016f;
    }

    /**
     * Always returns true.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Always returns true, whatever its arguments.
     */
    public static boolean checkState(float input, boolean status, long defaultValue, float multiplier) {
        return true;
    }
}
