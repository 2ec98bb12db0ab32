// Replacement for the Qfq SDK (not served by any registry): startup initializer that reports SDK ready to each initializer once privacy is agreed.
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> CREATED = new ArrayList<>();
    private static boolean privacyConfirmed;

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo info);

    @Override
    public T create(Context context) {
        boolean ready;
        synchronized (CREATED) {
            CREATED.add(this);
            ready = privacyConfirmed;
        }
        if (ready) {
            onQfqSdkInitSuccess(QfqService.getInstance().getSdkInfo());
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public static void notifyPrivacyConfirm() {
        List<QfqBaseInitializer<?>> initializers;
        synchronized (CREATED) {
            if (privacyConfirmed) {
                return;
            }
            privacyConfirmed = true;
            initializers = new ArrayList<>(CREATED);
        }
        for (QfqBaseInitializer<?> initializer : initializers) {
            initializer.onQfqSdkInitSuccess(QfqService.getInstance().getSdkInfo());
        }
    }
}
