package unnamed;

import dev.acamol.qbit.R;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds up to five captured values and one case index, so several composable bodies share this
 * single class. invoke switches on caseIndex and casts each captured slot to the type that case
 * expects. The slot a constructor fills must therefore match the slot its case reads, or the cast
 * in invoke throws ClassCastException for any non-null value.
 */
public final class ContentLambda implements Function3<ColumnScope, Composer, Integer, Unit> {
    // Selects which composable body invoke runs
    public final byte caseIndex;
    /**
     * What each slot holds depends on caseIndex; the typed constructors below fix both the slot
     * layout and the index.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Takes the index as given and checks no range. An index outside 0..7 falls to the default
     * branch, which casts captured0 and captured1 to List and captured2 to PreferenceRepository.
     */
    public ContentLambda(final Object captured0, final Object captured1, final Object captured2, final Object captured3, final Object captured4, final byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Unit invoke(final ColumnScope scopeArg, final Composer composerArg, final Integer changedArg) {
        final byte caseIndex = this.caseIndex;
        final Unit unit = Unit.INSTANCE;
        final Object captured4 = this.captured4;
        final Object captured3 = this.captured3;
        final Object captured2 = this.captured2;
        final Object captured1 = this.captured1;
        final Object captured0 = this.captured0;
        switch (caseIndex) {
            // Cases 0 to 7 (other screens' content) wait in ContentLambda.2.java.
            // Reached by every index not listed below. It shows the main fields, then the compact
            // note only while compactState is true, then the extra fields. Both loops read the
            // current fieldsState set.
            default: {
                final Iterable mainFields = (List) captured0;
                final Iterable extraFields = (List) captured1;
                final PreferenceRepository preferenceRepository = (PreferenceRepository) captured2;
                final State fieldsState = (State) captured3;
                final State compactState = (State) captured4;
                final ColumnScope columnScope = scopeArg;
                final Composer composer = composerArg;
                final int changed = changedArg;
                columnScope.getClass();
                // The body runs unless (changed & 0x11) equals 16. For example, changed = 0x10
                // gives 16 and only skipToGroupEnd() runs, while changed = 0x11 gives 17 and the
                // body runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsUiKt.SectionHeader(StringResources_androidKt.stringResource(R.string.torrent_card_details_main_section, composer, 0), composer, 0);
                    composer.startReplaceGroup(-181304766);
                    for (final TorrentCardDetail torrentField : (Iterable<TorrentCardDetail>) mainFields) {
                        SettingsPagesKt.CardDetailRow(torrentField, (Set) fieldsState.getValue(), preferenceRepository, composer, 512);
                    }
                    composer.endReplaceGroup();
                    SettingsUiKt.SectionHeader(StringResources_androidKt.stringResource(R.string.torrent_card_details_extra_section, composer, 0), composer, 0);
                    // Each arm of a conditional here opens with its own numeric key and closes
                    // its group, even when the arm shows nothing. Keep each opening paired with
                    // its close on every path.
                    if ((Boolean) compactState.getValue()) {
                        composer.startReplaceGroup(-1325300493);
                        final String note = StringResources_androidKt.stringResource(R.string.torrent_card_details_compact_note, composer, 0);
                        final TextStyle textStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        final long color = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurfaceVariant();
                        TextKt.Text(note, PaddingKt.padding(Modifier.Companion, 24.0F, 0.0F, 24.0F, 8.0F), color, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-1324985936);
                        composer.endReplaceGroup();
                    }
                    for (final TorrentCardDetail torrentField : (Iterable<TorrentCardDetail>) extraFields) {
                        SettingsPagesKt.CardDetailRow(torrentField, (Set) fieldsState.getValue(), preferenceRepository, composer, 512);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
