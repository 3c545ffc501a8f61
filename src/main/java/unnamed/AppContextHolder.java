/*
 * A singleton with two stateless helpers. One builds WorkManager's configuration around the
 * application's worker factory and pairs it with the application in a WorkManagerSetup. The other
 * wraps a context so that its resources resolve in the locales AppCompat holds for the app.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import dev.welteria.qbit.QbitApplication;

/**
 * Builds the app's WorkManager set-up (workers are made by the application's worker factory), and
 * gives contexts in the app's own language.
 */
public final class AppContextHolder {
  public static final AppContextHolder INSTANCE = new AppContextHolder();

  private AppContextHolder() {}

  public final WorkManagerSetup createWorkerConfig(Context context) {
    // The cast holds only when the application object is a QbitApplication; any other application
    // class throws ClassCastException here.
    QbitApplication application = (QbitApplication) context.getApplicationContext();
    androidx.work.Configuration configuration = new androidx.work.Configuration.Builder().setWorkerFactory(application.workerFactory).build();
    return new WorkManagerSetup(application, configuration);
  }

  /**
   * The context in the app's language (AppCompat's application locales), for texts that outlive an
   * activity, such as the launcher shortcuts' labels.
   */
  public final Context localizedContext(Context context) {
    LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
    // With no per-app locales set, the given context is returned unchanged, so it follows the
    // system language.
    if (locales.isEmpty()) {
      return context;
    }
    // The configuration is copied first, so the context's own resources keep theirs and only the
    // copy gets the new locales.
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    // The locales pass through their language tags, so a list such as "de,en" becomes a platform
    // LocaleList with German first.
    configuration.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
    return context.createConfigurationContext(configuration);
  }
}
