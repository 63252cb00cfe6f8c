/*
 * Application entry point that runs the base class setup, then installs a process-wide OkDownload
 * singleton with a custom file strategy and initializes the request helper with this application.
 */
package com.quavalin.cs;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.file.CustomProcessFileStrategy;
import com.obmebex.sdkall.sdk.activity.QYApplication;
import com.obmebex.sdkall.sdk.activity.RequestInctence;

public class CBApplication extends QYApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        OkDownload.setSingletonInstance(new OkDownload.Builder(this)
                .processFileStrategy(new CustomProcessFileStrategy())
                .build());
        RequestInctence.getInstance().initApp(this);
    }
}
