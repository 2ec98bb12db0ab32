/*
 * Maps string page keys to module classes in PhotoManager, then continues with the base
 * initializer's create and returns its result. StyledModule, SimpleModule and DefaultModule each
 * take specific keys, and every other key shares AuditModule. All registration happens in create;
 * the success callback does nothing.
 */
package app.core.identify.init;

import android.content.Context;

import app.module.fragment.AuditModule;
import app.module.fragment.DefaultModule;
import app.module.fragment.SimpleModule;
import app.module.fragment.StyledModule;

import registry.PhotoManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class SdkInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {

    }
    @Override
    public Void create(Context context) {
        // All registrations finish before super.create runs.
        PhotoManager.register("QFQ_IDENTIFY", StyledModule.class);
        PhotoManager.register("QFQ_GENERATE_QR_CODE", SimpleModule.class);
        PhotoManager.register("QFQ_AI", StyledModule.class);
        PhotoManager.register("QFQ_SCAN_AUDIT", AuditModule.class);

        PhotoManager.register("QFQ_DAILY_TOOL", AuditModule.class);
        PhotoManager.register("QFQ_DAILY_TOOL_2", AuditModule.class);
        PhotoManager.register("QFQ_DAILY_TOOL_3", AuditModule.class);
        PhotoManager.register("QFQ_MEASURE_TOOL", AuditModule.class);
        PhotoManager.register("QFQ_MEASURE_TOOL_ITEM", AuditModule.class);
        PhotoManager.register("QFQ_TOOL_INDEX", AuditModule.class);
        // The only key mapped to DefaultModule.
        PhotoManager.register("QFQ_INDEX", DefaultModule.class);

        PhotoManager.register("QFQ_IDENTIFY_AUDIT", AuditModule.class);
        PhotoManager.register("QFQ_AI_AUDIT", AuditModule.class);
        PhotoManager.register("QFQ_FILE_SCAN", AuditModule.class);
        return super.create(context);
    }
}
