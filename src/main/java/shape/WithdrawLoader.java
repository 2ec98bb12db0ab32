/*
 * Both setters set corner radii; the four-value form takes the corners clockwise from the
 * top-left.
 */
package shape;

/**
 * A view or background whose corners can be rounded, all alike or each on its own.
 */
public interface WithdrawLoader {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
