package app.annotations;

import java.lang.annotation.Documented;

/**
 * Marker placed beside the nullness annotations on parameters, methods and fields.
 */
@Documented
public @interface NullableAnnotation {
}
