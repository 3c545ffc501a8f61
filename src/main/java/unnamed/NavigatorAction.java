/*
 * Turns a settings hub row's click into navigation. The row's kind byte picks a page destination,
 * and invoke posts it to the navigator's event stream for the app to act on; each row gets its own
 * instance with a fixed kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings hub row's click: asks the app to go to its page. Kind: 15 servers, 16 sync,
 * 17 notifications, 18 privacy, 19 appearance, 20 backup, 21 about (version).
 */
public final class NavigatorAction implements Function0<Unit> {
    public final AppNavigator navigator;
    public final byte kind;

    public NavigatorAction(AppNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        NavigationDestination destination;
        switch (kind) {
            case 15:
                destination = ServersDestination.INSTANCE;
                break;
            case 16:
                destination = SyncSettingsDestination.INSTANCE;
                break;
            case 17:
                destination = NotificationSettingsDestination.INSTANCE;
                break;
            case 18:
                destination = PrivacySettingsDestination.INSTANCE;
                break;
            case 19:
                destination = AppearanceSettingsDestination.INSTANCE;
                break;
            case 20:
                destination = BackupSettingsDestination.INSTANCE;
                break;
            default:
                // Every kind not matched above lands here, so 21 and any unknown value both open
                // the version page.
                destination = VersionDestination.INSTANCE;
                break;
        }
        // tryEmit posts without suspending, which invoke needs because it is a plain synchronous
        // click callback.
        navigator.events.tryEmit(destination);
        return Unit.INSTANCE;
    }
}
