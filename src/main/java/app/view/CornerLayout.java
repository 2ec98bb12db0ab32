package app.view;

/**
 * Contract for views that receive layout callbacks and take an adjustable corner radius.
 */
public interface CornerLayout {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
