/*
 * Calls settingsLevel and then sets a fixed layout in onCreate. resetSettings has an empty body,
 * and settingsLevel returns a constant whatever its inputs.
 */
package junk0.hufe3.naciorqibbjnw51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jcymac1Activity extends Activity {
	public static void resetSettings() {
	}

	public static int settingsLevel(float volume, String profile, double brightness) {
		return 997408251;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settingsLevel(0.1989479F,"kgjwe",0.8547258962240083);
		setContentView(R.layout.junk0_hufe3_naciorqibbjnw51_activity_jcymac1);
	}
}
