package com.galrevo;

import android.app.Application;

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


    @Override
    public void onCreate()
    {
        super.onCreate();
    }

}
