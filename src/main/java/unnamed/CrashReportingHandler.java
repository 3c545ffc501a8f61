package unnamed;

import android.content.Context;

/**
 * The app's default uncaught-exception handler: it hands the crash on to the handler that was set
 * before it, so the process still ends as usual.
 *
 * The crash report for the crash screen is saved by AppUtils.saveCrashReport(context, e), which
 * waits in pending/ with the rest of AppUtils.kt; that call goes first in uncaughtException once
 * AppUtils is built.
 */
public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
  public final Thread.UncaughtExceptionHandler previous;
  public final Context context;

  public CrashReportingHandler(Thread.UncaughtExceptionHandler previous, Context context) {
    this.previous = previous;
    this.context = context;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable e) {
    if (previous != null) {
      previous.uncaughtException(thread, e);
    }
  }
}
