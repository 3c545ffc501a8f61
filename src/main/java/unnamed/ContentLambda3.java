/*
 * Composable content callback that, for kind 5, fills a dropdown menu. Each option, plus one
 * trailing empty entry, becomes a menu item. The item's label is built from that option and the
 * selected value, and its click action is built from the select callback, the option and the
 * expanded state. The four stored objects are cast per kind, so what they mean depends on kind.
 * Any other kind throws.
 */
package unnamed;

import androidx.compose.material3.DropdownMenuItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentLambda3 implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 5:
                {
                    ArrayList options = (ArrayList) first;
                    Function1 onSelect = (Function1) second;
                    String selected = (String) third;
                    MutableState expanded = (MutableState) fourth;
                    Composer composer = (Composer) secondArg;
                    // thirdArg carries the changed bit mask, and the first argument is not read
                    // for this kind.
                    int changed = (Integer) thirdArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // An empty string is appended, so the menu always ends with one blank
                        // entry. With options a and b, the loop renders a, b and then "".
                        List entries = CollectionsKt.plus(options, CollectionsKt.listOf(""));
                        int size = entries.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = entries.get(index);
                            index++;
                            String option = (String) entry;
                            ComposableLambda label = RuntimeCalls.rememberComposableLambda(829710894, true, new LabelLambda(option, selected), composer, 54);
                            // The non-short-circuit | makes both changed calls run each time, so
                            // both values are recorded in the composer. The click action is
                            // remembered across recompositions and rebuilt only when the callback
                            // or option changed, or when nothing is stored yet.
                            boolean optionChanged = composer.changed(onSelect) | composer.changed(option);
                            Object rememberedClick = composer.rememberedValue();
                            if (optionChanged || rememberedClick == empty) {
                                rememberedClick = new SelectLambda(onSelect, option, expanded);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            DropdownMenuItemKt.DropdownMenuItem(label, (Function0) rememberedClick, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The other kinds wait in pending/unnamed/ContentLambda3.2.java; nothing in the
                // build creates them.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }

    /**
     * kind picks the branch in invoke, and only 5 is handled there.
     */
    public ContentLambda3(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
