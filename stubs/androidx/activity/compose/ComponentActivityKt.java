// Stand-in for activity-compose's ComponentActivity.setContent: installs the plain host View
// (ComposeView) as the activity's content and composes into it.
package androidx.activity.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentActivityKt {
    public static void setContent(ComponentActivity activity, CompositionContext parent,
            Function2<? super Composer, ? super Integer, ?> content) {
        ViewGroup frame = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        if (existing instanceof ComposeView) {
            ((ComposeView) existing).setContent(parent, content);
        } else {
            ComposeView view = new ComposeView(activity);
            view.setContent(parent, content);
            // Uses the default match-parent layout params, whereas activity-compose passes
            // wrap-content ones.
            activity.setContentView(view);
        }
    }
}
