/*
 * Builds one child row per top-level JSON value: an object gives a row per key, an array a row per
 * index, and anything else a single row with an empty key. Nested values are shown as their JSON
 * text, not expanded.
 */
package app.base.core.debug.jsonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

import jsonview.lib.core.ui.tree.widget.JsonItemView;

/**
 * Shows a JSON reply as rows of key and value; a tap on a row hands the row to the listener.
 */
public class ValueRowView extends LinearLayout {
    private float textSize = 14;
    private OnValueClickListener listener;

    public interface OnValueClickListener {
        void onValueClick(JsonItemView item);
    }

    public ValueRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Applies only to rows added afterwards, so set it before the response.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void setResponseObject(Object object) {
        // Objects go through Gson to JSON text and then take the same path as a string reply.
        setResponseJson(new Gson().toJson(object));
    }

    public void setResponseJson(String json) {
        removeAllViews();
        try {
            Object value = new org.json.JSONTokener(json).nextValue();
            if (value instanceof JSONObject) {
                JSONObject object = (JSONObject) value;
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    addRow(key, object.opt(key));
                }
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    addRow(String.valueOf(i), array.opt(i));
                }
            } else {
                addRow("", value);
            }
        } catch (Exception e) {
            // Input that fails to parse is shown raw in a single row.
            addRow("", json);
        }
    }

    private void addRow(String key, Object value) {
        JsonItemView item = new JsonItemView(getContext());
        item.setTextSize(textSize);
        item.setLeftText(key + ": ");
        item.setRightText(String.valueOf(value));
        item.setOnClickListener(v -> {
            // The listener is read at tap time, so it may be set after the rows are built.
            if (listener != null) {
                listener.onValueClick(item);
            }
        });
        addView(item);
    }
}
