/*
 * Effect handler tied to a MainActivity, where the byte kind decides how the incoming value is
 * handled. Kind 0 takes a server config string: when it differs from the stored value, it stores
 * the string and registers three notification channels with localized names. Kind 1 shows a toast
 * or an import dialog for a UI action. Any other kind takes a pair of config status and flag,
 * passes the flag to the activity and posts navigation events the first time a config exists. Each
 * branch returns the unit value, or null after reporting an unrecognized case.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import dev.acamol.qbit.R;
import dev.welteria.qbit.MainActivity;
import dev.welteria.qbit.data.models.ConfigStatus;

public final class MainEventHandler implements EffectHandler {

    public final byte kind;

    public final MainActivity activity;

    public MainEventHandler(MainActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Continuation continuation) {
        byte kind = this.kind;
        UnitValue result = UnitValue.value;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    String s = (String) o;
                    // The comparison is null-safe, and an unchanged value skips both storing and
                    // channel creation.
                    if (!OidMatcher.equalsNullSafe(s, ConfigStore.instance().current())) {
                        // An empty string is stored as ServerConfigValue.EMPTY; any other string
                        // is wrapped with of().
                        ConfigStore.setValue(s.length() == 0 ? ServerConfigValue.EMPTY : ServerConfigValue.of(s));
                        ComposeHelper helper = ComposeHelper.kindEight;
                        Context applicationContext = activity.getApplicationContext();
                        applicationContext.getClass();
                        // Channel names come from a context localized by the helper, not from the
                        // raw application context.
                        Context context = helper.localizeContext(applicationContext);
                        // The importance values follow NotificationManager constants: 2 is
                        // IMPORTANCE_LOW, 3 is IMPORTANCE_DEFAULT and 1 is IMPORTANCE_MIN.
                        NotificationChannel channel = new NotificationChannel(
                            context.getString(R.string.status_channel_id),
                            context.getString(R.string.status_updates), 2);
                        NotificationChannel channel1 = new NotificationChannel(
                            context.getString(R.string.events_channel_id),
                            context.getString(R.string.events_channel_name), 3);
                        NotificationChannel channel2 = new NotificationChannel(
                            context.getString(R.string.monitor_channel_id),
                            context.getString(R.string.monitor_channel_name), 1);
                        // "notification" is the Context.NOTIFICATION_SERVICE name, and getClass()
                        // throws if no service is returned.
                        Object systemService = context.getSystemService("notification");
                        systemService.getClass();
                        NotificationManager manager = (NotificationManager) systemService;
                        manager.createNotificationChannel(channel);
                        manager.createNotificationChannel(channel1);
                        manager.createNotificationChannel(channel2);
                    }
                    return result;
                }

            case 1:
                {
                    UiAction action = (UiAction) o;
                    if (action instanceof SuccessMessage) {
                        // Toast duration 1 is LENGTH_LONG for success messages, while error
                        // messages use 0, LENGTH_SHORT.
                        Toast.makeText(activity, ((SuccessMessage) action).message, 1).show();
                    } else if (action instanceof ImportAction) {
                        ImportAction importAction = (ImportAction) action;
                        UiHelpers.showImportDialog(
                            activity, importAction.title, importAction.message,
                            new ImportDialogListener(activity, (byte) 3));
                    } else if (action instanceof ErrorMessage) {
                        Toast.makeText(activity, ((ErrorMessage) action).message, 0).show();
                    } else if (!(action instanceof IgnoredMessage)) {
                        ErrorLog.report();
                        result = null;
                    }
                    return result;
                }

            default:
                {
                    TypedListWrapper pair = (TypedListWrapper) o;
                    ConfigStatus status = (ConfigStatus) pair.first;
                    boolean booleanValue = (Boolean) pair.second;
                    switch (status) {
                        case EXISTS:
                            {
                                int i = MainActivity.stability;
                                // onConfigLoaded receives the pair's boolean on every EXISTS
                                // status, before the navigation guard.
                                activity.onConfigLoaded(booleanValue);
                                Log.i("ClientManager", "Config exists (navigatedToServer=" + activity.navigatedToServer + ")");
                                // The navigatedToServer flag makes the server navigation and any
                                // pending navigations post only the first time an existing config
                                // arrives for this activity.
                                if (!activity.navigatedToServer) {
                                    activity.navigatedToServer = true;
                                    ToggleState toggleState = activity.getToggleState();
                                    NavigateToServer navigateToServer = NavigateToServer.INSTANCE;
                                    toggleState.events.post(navigateToServer);
                                    // Pending config and settings values are consumed: each is
                                    // cleared before its event is posted, so it is delivered once.
                                    // Both are posted after the server navigation, config first.
                                    String s = activity.pendingConfig;
                                    if (s != null) {
                                        activity.pendingConfig = null;
                                        ToggleState nextState = activity.getToggleState();
                                        NavigateToConfig navigateToConfig = new NavigateToConfig(s);
                                        nextState.events.post(navigateToConfig);
                                    }
                                    String s1 = activity.pendingSettings;
                                    if (s1 != null) {
                                        activity.pendingSettings = null;
                                        ToggleState nextState = activity.getToggleState();
                                        NavigateToSettings navigateToSettings = new NavigateToSettings(s1);
                                        nextState.events.post(navigateToSettings);
                                    }
                                }
                                break;
                            }

                        case DOES_NOT_EXIST:
                            {
                                // A missing config is only logged, and no navigation is posted.
                                int i = Log.i("ClientManager", "No config found!");
                                new Integer(i);
                                break;
                            }

                        default:
                            // Any other status is reported, and null is returned instead of unit.
                            ErrorLog.report();
                            result = null;
                            break;
                    }
                    return result;
                }
        }
    }
}
