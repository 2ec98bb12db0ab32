/*
 * Annotation for parameters, local variables and fields, kept in class files but not at runtime.
 * Every use must supply resourceBundle, since it has no default.
 */
package u13aa;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
public @interface u27f_2 {
    String resourceBundle();
}
