package com.galrevo;

import android.app.Application;
import android.content.Context;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(
        mailTo = "crash-reports@appmail.example",
        mode = ReportingInteractionMode.DIALOG,
        resDialogIcon = R.mipmap.ic_logo,
        resDialogText = R.string.crash_report,
        resDialogTheme = R.style.AppCompatAlertDialogStyle,
        resDialogTitle = R.string.crash_title
)
public class MyApplication extends Application{

    // Crash reporting starts here, before anything else in the app can fail
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ACRA.init(this);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

}
