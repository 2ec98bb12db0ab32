/*
 * Runtime-visible annotation carrying one optional string value, itself meta-annotated with
 * TypeAnnotation.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeAnnotation
public @interface Label {

    /**
     * 字符串说明
     *
     * @return the string
     */
    String value() default "";
}
