/*
 * Documented, runtime-retained meta-annotation without members that may only be placed on
 * annotation type declarations, such as AnnotationMarker.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.ANNOTATION_TYPE)
public @interface AnnotationTarget {
}
