/*
 * A static holder that lets code without a context reach the application context once it has been
 * set.
 */
package unnamed;

import android.content.Context;

/** The application context, set first thing in QbitApplication.onCreate. */
public final class ApplicationContextRef {
  public static Context context;

  private ApplicationContextRef() {}
}
