package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the server form's screen; kind picks the body: 5 the top bar (title and
 * the back button), 6 the screen's restart, 7 the back button, which asks the navigator to go up.
 */
public final class ServerSettingsTitleContent implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final String title;
    public final AppNavigator navigator;
    public final ConfigViewModel viewModel;
    public final int changedFlags;

    public ServerSettingsTitleContent(String title, AppNavigator navigator, byte kind) {
        this.kind = kind;
        this.title = title;
        this.navigator = navigator;
        this.viewModel = null;
        this.changedFlags = 0;
    }

    public ServerSettingsTitleContent(AppNavigator navigator, ConfigViewModel viewModel, int changedFlags, byte kind) {
        this.kind = kind;
        this.title = null;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (kind) {
            case 5:
                AppBarKt.TopAppBar(ComposableLambdaKt.rememberComposableLambda(-1620104453, true, new TitleContent(title, (byte) 4), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-1347658907, true, new ServerSettingsTitleContent(null, navigator, (byte) 7), composer, 54),
                        null, composer, 0, 0);
                return Unit.INSTANCE;
            case 6:
                ServerSettingsKt.ServerSettingsScreen(navigator, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                IconButtonKt.IconButton(() -> {
                    navigator.events.tryEmit(NavigateUpDestination.INSTANCE);
                    return Unit.INSTANCE;
                }, null, true, ComposableSingletons$ServerSettingsKt.backIcon, composer, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
