package com.cylaVan.modules.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Catches an uncaught exception, opens CrashActivity with the stack trace and device details in
 * the "report" extra (CrashActivity mails it), and ends the crashed process.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Activity myContext;

    public ExceptionHandler(Activity context) {
        myContext = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        StringWriter stackTrace = new StringWriter();
        exception.printStackTrace(new PrintWriter(stackTrace));
        String errorReport = "************ CAUSE OF ERROR ************\n\n" + stackTrace
                + "\n************ DEVICE INFORMATION ***********\n"
                + "Brand: " + Build.BRAND + "\n"
                + "Model: " + Build.MODEL + "\n"
                + "SDK: " + Build.VERSION.SDK_INT + "\n"
                + "Release: " + Build.VERSION.RELEASE + "\n";

        Intent intent = new Intent(myContext, CrashActivity.class);
        intent.putExtra("report", errorReport);
        myContext.startActivity(intent);

        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
