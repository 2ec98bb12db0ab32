package photo;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.annotation.TypeAnnotation;

/**
 * Qualifies the main PhotoManager where two are injected.
 */
@TypeAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Primary {
}
