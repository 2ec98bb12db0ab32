/*
 * Method annotation kept in class files but not visible to runtime reflection. Its pure flag and
 * string value take their defaults when omitted.
 */
package u13aa;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface u1e58 {
    boolean pure() default false;

    String value() default "";
}
