/*
 * Wraps the uncaught-exception handler that was installed before it: the report is written first,
 * then the same crash is passed on unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The app's default uncaught-exception handler: it saves the crash report
 * (AppUtils.saveCrashReport, offered at the next start), then hands the crash on to the handler
 * that was set before it, so the process still ends as usual.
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
    // A report that can't be written must not keep the crash from being handed on.
    try {
      AppUtils.saveCrashReport(context, e);
    } catch (Throwable t) {
      Log.e("CrashReportingHandler", "saving the crash report failed", t);
    }
    // With no earlier handler, the method simply returns after saving the report.
    if (previous != null) {
      previous.uncaughtException(thread, e);
    }
  }
}
