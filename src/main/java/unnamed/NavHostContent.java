/*
 * Hosts the app's screens inside the Scaffold. The route-graph builder is remembered and rebuilt
 * only when the navigator or the controller changes. The fades use the enter and exit specs given
 * by the caller. The NavHost starts at the "home" route and takes the Scaffold's padding as a
 * modifier, so screens sit inside the bars.
 */
package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * AppContent's Scaffold content: the NavHost over the route graph (ActionFunction kind 16),
 * starting at "home", inside the Scaffold's padding; screens fade in and out.
 */
public final class NavHostContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final NavHostController navController;
    public final AppNavigator contentState;
    public final FiniteAnimationSpec enterSpec;
    public final FiniteAnimationSpec exitSpec;

    public NavHostContent(NavHostController navController, AppNavigator contentState, FiniteAnimationSpec enterSpec,
            FiniteAnimationSpec exitSpec, byte kind) {
        this.navController = navController;
        this.contentState = contentState;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // Bitwise OR, so both checks record their inputs: contentState is compared by equality and
        // navController by instance, and a change in either builds a fresh graph.
        boolean changedInputs = composer.changed(contentState) | composer.changedInstance(navController);
        Object graph = composer.rememberedValue();
        if (changedInputs || graph == Composer.Companion.getEmpty()) {
            graph = new ActionFunction(contentState, navController, (byte) 16);
            composer.updateRememberedValue(graph);
        }
        // An initial alpha of 0 makes screens fade in from fully transparent, and fadeOut fades
        // them to fully transparent.
        Function1<Object, Object> enter = scope -> EnterExitTransitionKt.fadeIn(enterSpec, 0.0f);
        Function1<Object, Object> exit = scope -> EnterExitTransitionKt.fadeOut(exitSpec, 0.0f);
        // The remembered graph is passed as the NavHost's builder, so the routes come from
        // ActionFunction kind 16.
        NavHostKt.NavHost(navController, "home", PaddingKt.padding(Modifier.Companion, padding), enter, exit,
                (Function1) graph, composer, 0);
        return Unit.INSTANCE;
    }
}
