package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value: never null.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullAnnotation {
}
