/*
 * Registers PhotoManager with QfqInnerManager under the key "audit_4_phone_optimize", then hands
 * off to the base initializer's create. The SDK-init callback does nothing, and the two static
 * helpers return fixed values whatever their arguments.
 */
package app.audit.phone.optimize.init;

import android.content.Context;

import photo.PhotoManager;
import registry.QfqInnerManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class PhoneOptimizeInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // 注册本产品的manager
        QfqInnerManager.register("audit_4_phone_optimize", PhotoManager.class);
        // Registration runs before the base create, so the manager is already in the registry when
        // base setup runs.
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }



    public static double scaleFactor(double initialSize, float maxExpansionRate, float decayRate, boolean resetFlag) {
        return 0.49389113376547156;
    }

    public static float offsetValue(long currentTime, float nudgeFactor) {
        return 0.3232118f;
    }
}
