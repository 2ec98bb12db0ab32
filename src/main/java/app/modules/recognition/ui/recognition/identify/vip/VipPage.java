package app.modules.recognition.ui.recognition.identify.vip;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the member (VIP) page. The page is app.client.module.ui.module.identify.member.MemberPayActivity,
 * named here by class name while that screen is not yet part of the build.
 */
public class VipPage {

    public static void start(Context c) {
        if (c == null) return;
        c.startActivity(new Intent().setClassName(c, "app.client.module.ui.module.identify.member.MemberPayActivity"));
    }
}
