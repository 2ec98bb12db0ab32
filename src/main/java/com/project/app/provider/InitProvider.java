/*
 * Hands the application object to the SdkManager singleton when the provider is created, then runs
 * FileProvider's normal setup.
 */
package com.project.app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.config6.SdkManager;

public class InitProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        SdkManager.getInstance()
                  .setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
