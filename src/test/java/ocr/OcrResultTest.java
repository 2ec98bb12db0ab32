package ocr;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.newscan.clearvision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.SdkInfoProvider;
import app.config6.SdkInfo;
import app.config6.SdkManager;
import app.core2.ObjectCache;
import parser.ResultParser;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrResultActivity;

@RunWith(RobolectricTestRunner.class)
public class OcrResultTest {

    @Test
    public void recognisedLinesShowOnResultPage() throws Exception {
        SdkManager.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
        ObjectCache.getInstance().put("IDENTIFY_WORD_DATA", new ResultParser().parse(
                "{\"log_id\":1,\"words_result_num\":2,\"words_result\":[{\"words\":\"2026\"},{\"words\":\"15 12\"}]}"));
        OcrResultActivity activity = Robolectric.buildActivity(OcrResultActivity.class,
                new Intent().putExtra("showSaveFunction", true)).setup().get();
        assertEquals("2026\n15 12\n", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test(expected = IdentifyError.class)
    public void serviceErrorIsThrown() throws Exception {
        new ResultParser().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
    }
}
