/*
 * As the default uncaught-exception handler, logs the full stack trace, closes the shared database
 * and then ends the process, so an uncaught exception on any thread exits the app.
 */
package com.bravelin.classmates.application;

import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.db.DBHelper;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    final MApplication application;

    CrashHandler(MApplication application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtil.error("UncaughtException", org.apache.commons.lang3.exception.ExceptionUtils.getStackTrace(ex));
        DBHelper.closeDBInstance();
        // 退出程序
        System.exit(0);
    }
}
