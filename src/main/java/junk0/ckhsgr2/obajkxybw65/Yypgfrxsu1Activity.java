package junk0.ckhsgr2.obajkxybw65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yypgfrxsu1Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ckhsgr2_obajkxybw65_activity_yypgfrxsu1);
        double left = getAmount(0.8257831688183183d, 290536924, 2023684983, -2771506975157213187L);
    }

    /**
     * A null fly string is harmless here because it is never dereferenced.
     */
    public static float getOffset(String fly, float columns, boolean acc, float cursor) {
        return 0.41778976f;
    }

    public static double getAmount(double desc, int key, int val, long dest) {
        return 0.42481792165153076d;
    }
}
