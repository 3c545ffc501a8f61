// Stand-in for navigation-compose's NavHost: builds the graph once, hands it to the controller and
// composes the top entry of the back stack (a node whose line shows the entry's route), with the
// entry as its LocalViewModelStoreOwner and LocalLifecycleOwner; the transitions are kept, not run.
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class NavHostKt {
    public static void NavHost(NavHostController navController, String startDestination, Modifier modifier,
            Function1<?, ?> enterTransition, Function1<?, ?> exitTransition, Function1<? super NavGraphBuilder, ?> builder,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1817806218);
        boolean changedInputs = composer.changed(startDestination) | composer.changedInstance(builder);
        Object graph = composer.rememberedValue();
        if (changedInputs || graph == Composer.Companion.getEmpty()) {
            NavGraphBuilder graphBuilder = new NavGraphBuilder(startDestination);
            builder.invoke(graphBuilder);
            graph = graphBuilder.build();
            composer.updateRememberedValue(graph);
        }
        // Unlike the real NavHost, this stub never gives the controller a lifecycle owner or a
        // view model store.
        if (navController.getGraph() != graph) navController.setGraph((NavGraph) graph);
        NavBackStackEntry entry = SnapshotStateKt.collectAsState(navController.getCurrentBackStackEntryFlow(),
                EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1058498287, node -> {
            node.role = "NavHost";
            node.text = entry != null ? entry.getDestination().getRoute() : null;
            node.modifier = applied;
        }, () -> {
            if (entry != null) {
                composer.startMovableGroup(-1427337473, entry.getId());
                CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalViewModelStoreOwner.INSTANCE.provides(entry),
                        LocalLifecycleOwnerKt.getLocalLifecycleOwner().provides(entry)}, (c, ch) -> {
                    // Content gets a fixed AnimatedContentScope and no saveable-state provider,
                    // unlike the real NavHost, which gives it the scope of a running transition.
                    entry.getDestination().content.invoke(AnimatedContentScope.Instance, entry, c, 0);
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
    }
}
