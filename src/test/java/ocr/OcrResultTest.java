/*
 * Checks that ResultParser throws IdentifyError when the reply carries error_code and error_msg
 * instead of a recognition result.
 */
package ocr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parser.ResultParser;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;

@RunWith(RobolectricTestRunner.class)
public class OcrResultTest {

    @Test(expected = IdentifyError.class)
    public void serviceErrorIsThrown() throws Exception {
        new ResultParser().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
    }
}
