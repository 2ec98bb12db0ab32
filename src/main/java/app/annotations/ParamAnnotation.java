package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value: may be null.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ParamAnnotation {
}
