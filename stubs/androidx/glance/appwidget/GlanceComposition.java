// Stand-in for Glance's composition of a widget (see README, "Stand-ins"): the real Compose runtime
// composes the content once, with the widget's state as LocalState, into the plain LayoutNode tree
// of the Compose UI stand-in; the tree's text lines are what the widget shows.
package androidx.glance.appwidget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.UiApplier;
import androidx.glance.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class GlanceComposition {
    private GlanceComposition() {
    }

    static String render(CoroutineContext context, Object state, Function2<? super Composer, ? super Integer, Unit> content) {
        LayoutNode root = new LayoutNode();
        Recomposer recomposer = new Recomposer(context);
        Composition composition = CompositionKt.Composition(new UiApplier(root, () -> {
        }), recomposer);
        ProvidedValue<?>[] locals = {CompositionLocalsKt.getLocalState().provides(state)};
        composition.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, content, composer, 0);
            return Unit.INSTANCE;
        });
        StringBuilder out = new StringBuilder();
        root.dump(out, 0);
        // Disposing clears the tree, so its text is taken first.
        composition.dispose();
        recomposer.cancel();
        return out.toString().trim();
    }
}
