/*
 * Shows a reward amount and unit that arrive as ready-formatted strings in the intent. It then
 * runs a countdown on the handler, ticking once per second, until the countdown label becomes a
 * tappable button that closes the screen. The close icon is wired from the start and made visible
 * when the countdown ends. finish is overridden so that every finish call first notifies
 * TaskScheduler with onRewardClosed(true).
 */
package app.client.newcomer.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.module.newcomer.AppResources;
import app.client.core.task.TaskScheduler;

import app.config.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardCountdownActivity extends ToolbarBaseActivity {
    
    /**
     * Starting at 1, the first tick shows 1 and reposts, and the counter drops to 0. The tick one
     * second later runs showFinishedState, the counter ends at -1, and nothing is reposted.
     */
    private int remainingSeconds = 1;
    private TextView countdownView;
    
    public RewardCountdownActivity() {
        setCancelable(true);
    }
    
    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }
    
    @Override
    public void initPage(@Nullable Bundle state) {
        
        //金额
        String amount = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //单位
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextView(AppResources.id.tv_money, amount);
        rewardButtonClick(0.3375747442627277, -712601412, 0.5795566838739573, 5934624384587858290L);
        setTextView(AppResources.id.tv_unit, unit);
        
        countdownView = findViewById(AppResources.id.tv_countdown);
        countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::closeFromButton);
        invokeInit(125019390310892515L, "", 0.57071656F, false);
        
        // 倒计时，每秒刷新一次
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The runnable reposts itself only in the else branch, so the loop stops after the
                // finished state is shown. The decrement runs on both branches.
                if (remainingSeconds <= 0) {
                    showFinishedState();
                } else {
                    lockFocus(true, 0.7656594853230974, 0.23159818430414636);
                    countdownView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds));
                    handler.postDelayed(this, 1000);
                }
                remainingSeconds--;
                notifyProgress(-1101234829, -5065610036714937818L, "");
            }

            public static double lockFocus(boolean flag, double start, double end) {
                return 0.15476973845143505;
            }

            public static long notifyProgress(int count, long seed, String label) {
                return 5441464300415056437L;
            }
        });
        invokeInit(8026257412399685465L, "", 0.85040593F, true);
    }
    
    private void closeOnTap() {
        finish();
    }
    
    private void closeFromButton() {
        finish();
    }
    
    /**
     * Swaps the countdown background to the active drawable, reveals the close icon, and makes the
     * countdown label itself close the screen through closeOnTap.
     */
    public void showFinishedState() {
        countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        invokeInit(-3868047679876303846L, "", 0.5196314F, true);
        countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(countdownView, this::closeOnTap);
    }
    
    @Override
    public void finish() {
        // Runs before super.finish on every close, including both click handlers, so TaskScheduler
        // always hears of the close with true.
        TaskScheduler.getInstance().onRewardClosed(true);
        super.finish();
        finishRatio();
    }
    
    @Override
    public boolean canHandleBack() {
        return false;
    }
    
    @Override
    public int getMainThemeColor() {
        return 0;
    }
    
    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    
    public static String rewardButtonClick(double ratio, int count, double scale, long seed) {
        return "";
    }
    
    public static String invokeInit(long seed, String label, float ratio, boolean flag) {
        return "";
    }
    
    public static double finishRatio() {
        return 0.5638457105146082;
    }
    
    public static void setCancelable(boolean cancelable) {
    }
    
}
