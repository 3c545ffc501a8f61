package unnamed;

import android.content.Context;

import androidx.work.Configuration;

import dev.welteria.qbit.QbitApplication;

/** Builds the app's WorkManager set-up: workers are made by the application's worker factory. */
public final class AppContextHolder {
  public static final AppContextHolder INSTANCE = new AppContextHolder();

  private AppContextHolder() {}

  public final WorkManagerSetup createWorkerConfig(Context context) {
    QbitApplication application = (QbitApplication) context.getApplicationContext();
    Configuration configuration = new Configuration.Builder().setWorkerFactory(application.workerFactory).build();
    return new WorkManagerSetup(application, configuration);
  }
}
