/*
 * CLASS retention keeps the annotation in class files for build-time processing, but reflection
 * cannot read it at run time.
 */
package app.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers a tab module class under the module names in {@link #ids()}.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleRegistration {
    String[] ids();
}
