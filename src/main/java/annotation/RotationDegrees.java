package annotation;

/**
 * Marks an int that holds a display rotation in degrees: 0, 90, 180 or 270.
 */
public @interface RotationDegrees {
}
