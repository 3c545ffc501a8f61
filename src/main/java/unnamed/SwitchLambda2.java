package unnamed;

import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One TwoArgFunction shared by many call sites. kind picks the branch, and first and second hold
 * the captured values that the branch casts to its own types.
 */
public final class SwitchLambda2 implements Function2 {

    public final byte kind;

    public final Object first;

    public final Object second;

    public SwitchLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        ComposableLambda label = null;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 3:
                {
                    AppNavigator themeColors = (AppNavigator) first;
                    TorrentViewModel viewModel = (TorrentViewModel) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    TorrentActionsKt.torrentListScreen(themeColors, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    String hint = (String) first;
                    MutableState value = (MutableState) second;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String str = (String) value.getValue();
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new SheetDismissAction(value, (byte) 24);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        // The two branches use different group keys, so switching between no hint
                        // and a hint replaces the group instead of reusing its slots. Without a
                        // hint the field gets no label.
                        if (hint == null) {
                            composer.startReplaceGroup(1659026511);
                        } else {
                            composer.startReplaceGroup(1659026512);
                            label = ComposableLambdaKt.rememberComposableLambda(-1312983590, true, new TitleContent(hint, (byte) 9), composer, 54);
                        }
                        composer.endReplaceGroup();
                        TextFieldKt.TextField(str, onValueChange, null, false, false, null, null, null, null, null, null, label, false, null, null,
                                null, false, 0, 0, null, null, composer, 48, 0, 8384508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The other kinds wait in pending/unnamed/SwitchLambda2.2.java; nothing in the build
                // creates them.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }

    /**
     * The int argument is ignored; otherwise this matches the other constructor.
     */
    public SwitchLambda2(Object first, Object second, int unused, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
