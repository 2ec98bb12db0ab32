/*
 * Layout that inflates a toolbar layout into itself and exposes its title TextView, menu listener
 * and navigation control. The constructor picks the layout from android:layout, defaulting to
 * pub_toolbar_view, and inflates it. It then copies android:text, textColor, textSize and
 * textStyle from the same attributes onto the title. The navigation methods act on the Toolbar
 * when the inflated layout has one, and otherwise on a separate back view. Every view is looked up
 * by id on each call, so a layout that lacks a view simply skips that step.
 */
package zaltavo.raaqlmilfm2.ewo7.vujky1.ypfcx8;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import zaltavo.raaqlmilfm2.ewo7.AppResources;
import com.project.app.ui.widget.LifecycleLinearLayout;

public class TitleToolbar extends LifecycleLinearLayout {
    public TitleToolbar(Context context) {
        this(context, null);
        isTracing(-672965304, "hjlifep", 0.257490622887214d, -4056099729568496580L);
    }

    public TextView getTitleTv() {
        return (TextView) findViewById(AppResources.id.toolbar_title);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int i) {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        isTracing(227347465, "qqh", 0.6087725564797466d, 1338603504768901171L);
        if (toolbar == null) {
            return;
        }
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        // A menu resource id of 0 sets only the listener and inflates no menu.
        if (i != 0) {
            toolbar.inflateMenu(i);
        }
    }

    public void setNavigationAction(@DrawableRes int i, View.OnClickListener onClickListener) {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        if (toolbar != null) {
            isTracing(1848778977, "qhjv", 0.48620653306916684d, 7531203921074134521L);
            toolbar.setNavigationIcon(i);
            toolbar.setNavigationOnClickListener(onClickListener);
        } else {
            // Layouts without a Toolbar use a plain back view instead.
            View findViewById = findViewById(AppResources.id.iv_page_back);
            if (findViewById != null) {
                isTracing(-1326867505, "eorchgqf", 0.12966493146372193d, -4299157790587094458L);
                // 0 is View.VISIBLE, so a back view hidden in the layout is shown.
                findViewById.setVisibility(0);
                findViewById.setOnClickListener(onClickListener);
            }
        }
        isTracing(929105311, "bwkt", 0.21079981434502426d, -8599365118576220642L);
    }

    public void clearNavigation() {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        if (toolbar != null) {
            isTracing(1052461392, "xmovj", 0.12812914463951464d, -1359232022897761424L);
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View findViewById = findViewById(AppResources.id.iv_page_back);
            isTracing(925299986, "wdjkcmh", 0.3475811385000651d, 4309959059259064585L);
            if (findViewById != null) {
                // 4 is View.INVISIBLE: the back view disappears but keeps its space, and its click
                // listener is left in place.
                findViewById.setVisibility(4);
            }
        }
        isTracing(-1494675763, "whxrkmjrxg", 0.5564121343303774d, -6785607035428409384L);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        isTracing(1411640675, "ohnfmuo", 0.9635733539717785d, 3611170148405672819L);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
        isTracing(1079174223, "iewlvsakli", 0.0170815723487584d, 5821474334775331529L);
    }

    public TitleToolbar(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        isTracing(1288362900, "peavq", 0.07804514190859557d, 2355901021008645148L);
        // android:layout is read as a resource id; when there are no attributes or none is given,
        // pub_toolbar_view is used.
        int layoutRes = attributeSet != null
                ? attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResources.layout.pub_toolbar_view)
                : AppResources.layout.pub_toolbar_view;
        // Inflated with this as root and attached, so findViewById on this view finds the
        // toolbar's children.
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        TextView titleTv = getTitleTv();
        isTracing(-1224784880, "cuo", 0.8021319257400846d, -754517990207131074L);
        // Without a title view or attributes there is nothing more to copy, so styling stops here.
        if (titleTv == null || attributeSet == null) {
            return;
        }
        int attributeResourceValue = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
        // A resource reference such as a string resource wins; otherwise the literal string is
        // used, which is null when android:text is absent.
        if (attributeResourceValue != -1) {
            titleTv.setText(attributeResourceValue);
        } else {
            titleTv.setText(attributeSet.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        isTracing(971641824, "efh", 0.1201163699286314d, -4122915851936209890L);
        int attributeIntValue = attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
        // A literal color value is applied directly; only when none is read is the attribute tried
        // as a color resource, resolved through context.getColor.
        if (attributeIntValue != -1) {
            titleTv.setTextColor(attributeIntValue);
        } else {
            int attributeResourceValue2 = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            isTracing(-1605083687, "qwj", 0.7361679368504894d, 5643721283291550716L);
            if (attributeResourceValue2 != -1) {
                titleTv.setTextColor(context.getColor(attributeResourceValue2));
            }
        }
        // Only textSize is read through the styled attributes, so dimensions and theme references
        // resolve into pixels; the TypedArray is recycled right after.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AppResources.styleable.pub_round_view, i, 0);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(AppResources.styleable.pub_round_view_android_textSize, -1);
        obtainStyledAttributes.recycle();
        isTracing(-61083859, "eotryklnw", 0.9658626664970604d, 7400994645220461793L);
        if (dimensionPixelSize != -1) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size already in pixels is not scaled
            // again.
            titleTv.setTextSize(0, dimensionPixelSize);
        }
        int attributeIntValue2 = attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
        if (attributeIntValue2 != -1) {
            // A null typeface lets TextView apply the style flags to the default font.
            titleTv.setTypeface(null, attributeIntValue2);
        }
    }

    public static boolean isTracing(int i, String str, double d, long j) {
        return false;
    }
}
