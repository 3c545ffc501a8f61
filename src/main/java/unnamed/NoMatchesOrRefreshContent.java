package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda body chosen by kind: kind 0 shows the articles that match a rule, by feed, or
 * a no-matches message. Index picks the branch. The other kind waits in
 * pending/unnamed/NoMatchesOrRefreshContent.2.java.
 */
public final class NoMatchesOrRefreshContent implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final int index;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                LinkedHashMap rules = (LinkedHashMap) primary;
                List onMoveRule = (List) secondary;
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                BoxWithConstraints.getClass();
                // When the caller has not supplied bits for BoxWithConstraints, they are derived
                // here: 4 if it changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(BoxWithConstraints) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    if (this.index == 0) {
                        composer.startReplaceGroup(-1236948492);
                        TextKt.Text(
                                StringResources_androidKt.stringResource(R.string.rule_no_matches_message, composer, 0),
                                PaddingKt.padding(Modifier.Companion, 24.0F), 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262140);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1236739986);
                        Arrangement.SpacedAligned horizontalArrangement = new Arrangement.SpacedAligned(
                                4.0F, true, null);
                        // Either rules or onMoveRule changing forces a new CallbackHandler,
                        // because both are captured by it.
                        boolean changedInstance = composer.changedInstance(rules) | composer.changedInstance(onMoveRule);
                        Object it = composer.rememberedValue();
                        if (changedInstance || it == Composer.Companion.getEmpty()) {
                            it = new CallbackHandler(rules, onMoveRule, (byte) 20);
                            composer.updateRememberedValue(it);
                        }
                        LazyDslKt.LazyColumn(24576, 1006, null, null, horizontalArrangement, null, (Function1) it, composer, null,
                                Modifier.Companion, null, false);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The other kind waits in pending/unnamed/NoMatchesOrRefreshContent.2.java; nothing
                // in the build creates it.
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }

    /**
     * Kind is stored as given; the switch tests only 0, so every other value takes the default
     * branch.
     */
    public NoMatchesOrRefreshContent(int index, Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }
}
