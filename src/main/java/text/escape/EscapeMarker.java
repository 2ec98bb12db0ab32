/*
 * Empty marker interface carrying the Marker and Stable annotations; it declares no methods.
 */
package text.escape;

import hints.Stable;
import meta.Marker;

@Marker
@Stable
public interface EscapeMarker {}
