/*
 * Pairs a Context and a Configuration so that the static initialize can pass both to
 * WorkManager.initialize.
 */
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

/**
 * WorkManager's context and configuration. The app initialises WorkManager itself, with its own
 * worker factory, so the manifest declares no startup initializer for it.
 */
public final class WorkManagerSetup {
  public final Context context;
  public final Configuration configuration;

  public WorkManagerSetup(Context context, Configuration configuration) {
    this.context = context;
    this.configuration = configuration;
  }

  public static void initialize(WorkManagerSetup setup) {
    // WorkManager.initialize throws IllegalStateException if WorkManager is already initialized,
    // so this must run only once per process.
    WorkManager.initialize(setup.context, setup.configuration);
  }
}
