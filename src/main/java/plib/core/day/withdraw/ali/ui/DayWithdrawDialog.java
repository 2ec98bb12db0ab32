/*
 * An activity showing one line of text from the WithdrawResponse passed in its intent.
 * handleAdResponse turns the ad result into a manager code and closes the screen.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.config.StringDecoder;
import app.model.withdraw.WithdrawItem;
import app.model.withdraw.WithdrawResponse;
import app.withdraw.DayWithdrawManager;

/**
 * Daily withdraw dialog, started by DayWithdrawManager with the day list: shows today's amount; the reward
 * video's result (WithdrawAdListener) is handed to the manager's callbacks and closes it.
 */
public class DayWithdrawDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        WithdrawResponse model = (WithdrawResponse) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // currentDay counts from 1. With currentDay 3 and a list of five items, the third item, at
        // index 2, is shown. Zero, or a day past the list's end, leaves the text empty.
        if (model != null && model.list != null && model.currentDay > 0 && model.currentDay <= model.list.size()) {
            WithdrawItem today = model.list.get(model.currentDay - 1);
            view.setText(today.getCoinText());
        }
        setContentView(view);
    }

    public void handleAdResponse(boolean success, String message) {
        // Success becomes 1 and failure becomes -1. The dialog always finishes after the manager's
        // callbacks have run.
        DayWithdrawManager.getInstance().dispatchCallbacks(success ? 1 : -1, message);
        finish();
    }
}
