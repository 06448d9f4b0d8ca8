/*
 * Stores the running Application in a static field during onCreate so the config store can reach a
 * Context; getApplication returns null before that.
 */
package com.quaralia.frame.core.app;

import android.app.Application;

/**
 * 应用入口，持有全局 Context 供配置存储使用
 */
public class FrmApplication extends Application {
    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Application getApplication() {
        return application;
    }
}
