// Stand-in for a JSON tree viewer library's row view: one key and its value side by side.
package jsonview.lib.core.ui.tree.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JsonItemView extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public JsonItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        addView(leftView);
        addView(rightView);
    }

    public void setLeftText(CharSequence text) {
        leftView.setText(text);
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }

    public void setTextSize(float size) {
        leftView.setTextSize(size);
        rightView.setTextSize(size);
    }

    public CharSequence getLeftText() {
        return leftView.getText();
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}
