package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * The keys of the home-screen status widgets' state (Glance's per-widget preferences): what
 * ValueBundle stores after a refresh and the widget's content (GlanceIdList) shows. The rest of
 * this merged class waits in pending/unnamed/AppWidgetComposables.2.java.
 */
public abstract class AppWidgetComposables {
    public static final Preferences.Key statusKey;
    public static final Preferences.Key serverNameKey;
    public static final Preferences.Key dlSpeedKey;
    public static final Preferences.Key upSpeedKey;
    public static final Preferences.Key downloadingKey;
    public static final Preferences.Key seedingKey;
    public static final Preferences.Key stoppedKey;
    public static final Preferences.Key altSpeedLimitsKey;
    public static final Preferences.Key busyKey;

    static {
        // Each preference key is found by its string. Values stored under one name are not read
        // under another.
        statusKey = new Preferences.Key("status");
        serverNameKey = new Preferences.Key("server_name");
        dlSpeedKey = new Preferences.Key("dl_speed");
        upSpeedKey = new Preferences.Key("up_speed");
        downloadingKey = new Preferences.Key("downloading");
        seedingKey = new Preferences.Key("seeding");
        stoppedKey = new Preferences.Key("stopped");
        altSpeedLimitsKey = new Preferences.Key("alt_speed_limits");
        busyKey = new Preferences.Key("busy");
    }
}
