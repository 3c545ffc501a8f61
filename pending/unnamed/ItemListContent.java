/*
 * Renders one list row for position i. items maps i to an index into labels and selected, and
 * useSwitch chooses between a switch row and a selectable row. Each branch builds a click callback
 * around index and onClick. The callback is rebuilt only when onClick or index reports a change or
 * the stored value equals se0.a. The selectable branch also wraps onLongClick as trailing content
 * when it is present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ItemListContent implements xg1 {

    public final ArrayList items;

    public final boolean useSwitch;

    public final List labels;

    public final Set selected;

    public final rg1 onClick;

    public final wg1 onLongClick;

    public ItemListContent(ArrayList items,
                           boolean useSwitch,
                           List labels,
                           Set selected,
                           rg1 onClick,
                           wg1 onLongClick) {
        this.items = items;
        this.useSwitch = useSwitch;
        this.labels = labels;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object o(Object p1,
                         Object p2,
                         Object p3,
                         Object p4) {
        h72 scope = (h72) p1;
        rh1 composer;
        int i = ((Number) p2).intValue();
        composer = (rh1) p3;
        int changedInt = ((Number) p4).intValue();
        // When bits 2 and 4 of changedInt are both clear, one of them is filled from
        // composer.f(scope): 4 if it returns true, else 2. The next check does the same for i with
        // 32 or 16.
        if ((changedInt & 6) == 0) {
            changedInt |= composer.f(scope) ? 4 : 2;
        }
        if ((changedInt & 48) == 0) {
            changedInt |= composer.d(i) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. For example, 2|16|128 = 146 passes false as the second
        // argument, while 2|16 = 18 passes true.
        if (composer.P((changedInt & 1), (changedInt & 147) != 146)) {
            // items must hold Numbers. The resulting index must be in range for labels, and it is
            // also the value looked up in selected.
            int index = ((Number) items.get(i)).intValue();
            composer.Z(1796351764);
            zn2 padding = xg4.X(wn2.a, 24.0F, 0.0F, 2);
            ib0 headerMeasure = gb0.a(ia.d, v11.t, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            w73 currentCompositionLocally = composer.l();
            zn2 paddingModifier = zk3.i0(composer, padding);
            le0.c.getClass();
            h applier = composer.a;
            // If ex.T() returns, throw null raises a NullPointerException.
            if (applier == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            if (composer.T) {
                composer.k(f52.U);
            } else {
                composer.m0();
            }
            qx3.n(yq1.p, composer, headerMeasure);
            qx3.n(yq1.o, composer, currentCompositionLocally);
            Integer boxedKeyHash = keyHash;
            qx3.n(yq1.q, composer, boxedKeyHash);
            qx3.k(composer);
            qx3.n(yq1.n, composer, paddingModifier);
            ol emptyMarker = se0.a;
            if (useSwitch) {
                composer.Z(-1741873810);
                String itemName = (String) labels.get(index);
                boolean isSelected = selected.contains(index);
                // The non-short-circuit | makes both f and d run on every pass, even when the
                // first already reports a change.
                boolean changed = composer.f(onClick) | composer.d(index);
                Object lastInput = composer.M();
                if (changed || lastInput == emptyMarker) {
                    lastInput = new ToggleItemCallback(index, onClick);
                    composer.j0(lastInput);
                }
                OptionRows.switchRow(itemName, isSelected, false, (rg1) lastInput, composer, 0, 4);
                composer.p(false);
            } else {
                composer.Z(-1741740665);
                String itemName = (String) labels.get(index);
                boolean isSelected = selected.contains(index);
                wc0 trailingContent = null;
                wg1 longClick = onLongClick;
                // The null and non-null cases use distinct keys, and both are closed by the
                // p(false) below.
                if (longClick == null) {
                    composer.Z(-1741558479);
                } else {
                    composer.Z(-1741558478);
                    trailingContent = wv.U(743738220, new ItemTrailingContent(longClick, index), composer);
                }
                composer.p(false);
                boolean changed = composer.f(onClick) | composer.d(index);
                Object lastInput = composer.M();
                if (changed || lastInput == emptyMarker) {
                    lastInput = new SelectItemCallback(index, onClick);
                    composer.j0(lastInput);
                }
                // trailingContent stays null when onLongClick is null.
                OptionRows.selectableRow(itemName, isSelected, trailingContent, (gg1) lastInput, composer, 0, 0);
                composer.p(false);
            }
            composer.p(true);
            composer.p(false);
        } else {
            composer.S();
        }
        return Unit.a;
    }
}
