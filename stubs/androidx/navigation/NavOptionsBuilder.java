// Stand-in for navigation's NavOptionsBuilder, the receiver of navigate's block.
package androidx.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavOptionsBuilder {
    String popUpToRoute;
    final PopUpToBuilder popUpTo = new PopUpToBuilder();
    boolean launchSingleTop;
    boolean restoreState;

    public void popUpTo(String route, Function1<? super PopUpToBuilder, ?> popUpToBuilder) {
        this.popUpToRoute = route;
        // Flags set by an earlier popUpTo carry over to this one, while navigation's builder
        // resets them on each call.
        popUpToBuilder.invoke(popUpTo);
    }

    public void setLaunchSingleTop(boolean launchSingleTop) {
        this.launchSingleTop = launchSingleTop;
    }

    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }
}
