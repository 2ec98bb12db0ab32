/*
 * Presents one screen: onCreate runs the base setup, reads getTimeout without storing the result,
 * then inflates the cocwyb0 layout. getTimeout and getLimit each return one fixed constant on
 * every call.
 */
package junk7.knxe3.mdubmhpnp156;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cocwyb0Activity extends Activity {

    public static long getTimeout() {
        return 8544629235537008878L;
    }

    public static int getLimit() {
        return -92759331;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk7_knxe3_mdubmhpnp156_activity_cocwyb0);
    }
}
