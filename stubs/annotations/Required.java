// Stand-in for the handset-vendor splash ad SDK (not rebuilt): its not-null marker.
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
public @interface Required {
}
