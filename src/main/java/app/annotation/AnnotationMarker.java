/*
 * Runtime-visible, documented marker with no members, itself tagged by AnnotationTarget.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@AnnotationTarget
public @interface AnnotationMarker {
}
