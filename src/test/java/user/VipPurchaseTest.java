package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.base.core.account.AccountManager;
import app.client.feature.home.HomeActivity;
import app.client.module.ui.module.identify.member.MemberPayActivity;
import app.core.VipStatusManager;
import app.coupon.CouponTimer;
import server.AppServer;
import tabs.Tabs;

/**
 * The VIP page, opened by the index tab's VIP entry after the app's start. It shows the
 * server's coupon (5 off 30) with its 30-minute countdown and asks the server for the plans. The
 * plans are dropped because the pay channel list never loads (WxPayManager.loadChannels reads it
 * under a hidden key whose decoding throws), so the open button pays nothing and the user stays
 * non-VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        Tabs.start();
    }

    /** The coupon countdown's length, as the page started it (CouponTimer counts it down to 0). */
    static long countdown() {
        return CouponTimer.getAnimator(CouponTimer.getInstance()).getDuration();
    }

    private static boolean answered(String call) {
        return AppServer.STATE.log().stream().anyMatch(line -> line.contains(call) && line.endsWith("200"));
    }

    @Test
    public void vipEntryOpensThePageWithTheCouponCountdownAndItsPlansAsked() throws Exception {
        HomeActivity home = Tabs.homeTab("QFQ_INDEX");
        assertTrue(AccountManager.getInstance().isLoggedIn());
        Tabs.tap(home, R.id.iv_vip_enter);
        ActivityController<MemberPayActivity> opened = Robolectric.buildActivity(MemberPayActivity.class, Tabs.next(home, MemberPayActivity.class)).setup();
        MemberPayActivity page = opened.get();
        Tabs.waitFor(() -> answered("/pay/pay-options"));
        assertTrue(answered("POST /pay/pay-options"));
        Tabs.idle();

        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_coupon).getVisibility());
        assertTrue(countdown() <= 30 * 60 * 1000L);

        // No plan is left without a pay channel, so the open button starts no payment.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv_price)).getAdapter().getItemCount());
        Tabs.tap(page, R.id.tv_open);
        assertFalse(answered("/pay/pay-record"));
        Boolean[] vip = new Boolean[1];
        VipStatusManager.getInstance().fetchUserDetail(result -> vip[0] = result);
        Tabs.waitFor(() -> vip[0] != null);
        assertFalse(vip[0]);
        assertFalse(VipStatusManager.getInstance().isVipValid());
        opened.pause().stop().destroy();
    }
}
