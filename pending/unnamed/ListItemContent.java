/*
 * Renders one row of a lazy list in one of two layouts, picked by which constructor set kind. Kind
 * 0 reads a Map.Entry from entries and shows the key as a title, the value's text unless tp4.c0
 * holds for it, a view-matching-articles action, a switch checked from value.a, and a divider.
 * Kind 1 reads a p40 category and passes ex.C its name, its item count, a cached count of matching
 * filters, a current flag and an optional selected flag. The secondary, state and extra fields
 * hold different types per kind, and render's casts rely on kind matching the constructor that
 * stored them.
 */
package unnamed;

import dev.acamol.qbit.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListItemContent implements ItemContentRenderer {
  /**
   * The first constructor sets 0 and the second sets 1; render treats any non-zero value like 1.
   */
  public final byte kind;
  public final List entries;
  /**
   * Kind 0 stores the view-articles handler here; kind 1 stores the filter list that is counted
   * against each category.
   */
  public final Object secondary;
  /**
   * Kind 0 stores an av3, whose b decides the switch's fourth argument; kind 1 stores the screen
   * state, whose h marks the current category.
   */
  public final Object state;
  /**
   * Kind 0 stores the toggle handler given to the switch; kind 1 stores the selection set.
   */
  public final Object extra;
  public final CoroutineFunction1 clickHandler;

  public ListItemContent(List entries, CoroutineFunction1 clickHandler, CoroutineFunction1 secondary, av3 state, SuspendFunction2 extra) {
    this.kind = 0;
    this.entries = entries;
    this.clickHandler = clickHandler;
    this.secondary = secondary;
    this.state = state;
    this.extra = extra;
  }

  public ListItemContent(List entries, List secondary, ServerScreenState state, SelectionSet extra, CoroutineFunction1 clickHandler) {
    this.kind = 1;
    this.entries = entries;
    this.secondary = secondary;
    this.state = state;
    this.extra = extra;
    this.clickHandler = clickHandler;
  }

  @Override
  public final Object render(Object item, Object index, Object composerArg, Object changedArg) {
    byte kind = this.kind;
    lc5 unit = lc5.a;
    List list = this.entries;
    ol empty = se0.a;
    Object stateValue = this.state;
    Object extraValue = this.extra;
    Object secondaryValue = this.secondary;
    Boolean selected = null;
    CoroutineFunction1 onClick = this.clickHandler;
    switch (kind) {
      case 0:
        ListItem listItem = (ListItem) item;
        int position = ((Number) index).intValue();
        rh1 composer = (rh1) composerArg;
        int changed = ((Number) changedArg).intValue();
        SuspendFunction2 onToggle = (SuspendFunction2) extraValue;
        CoroutineFunction1 onViewArticles = (CoroutineFunction1) secondaryValue;
        // Unless the caller already filled bits 6, this adds 4 when composer.f(listItem) is true
        // and 2 otherwise. Position gets 32 or 16 in bits 48 the same way.
        if ((changed & 6) == 0) {
            changed |= composer.f(listItem) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(position) ? 32 : 16;
        }
        // Example: with 2 and 16 set plus bit 128, changed & 147 is 146, so P gets false as its
        // second argument; any other mix gives true. The item only feeds these flags, and the row
        // data is read from entries at position.
        boolean shouldCompose = composer.P(changed & 1, (changed & 147) != 146);
        h applier = composer.a;
        if (shouldCompose) {
            Map.Entry entry = (Map.Entry) list.get(position);
            composer.Z(329934105);
            String key = (String) entry.getKey();
            tt3 value = (tt3) entry.getValue();
            b81 baseModifier = rh4.a;
            boolean changedClick = composer.f(onClick) | composer.f(key);
            Object clickCallback = composer.M();
            // The callback is reused from composer.M and rebuilt only when composer.f is true for
            // onClick or key, or the slot holds se0.a. The new one is stored with j0, and the same
            // pattern repeats for each callback below.
            if (changedClick || clickCallback == empty) {
                clickCallback = new StringCallbackInvoker(onClick, key, (byte) 0);
                composer.j0(clickCallback);
            }
            zn2 rowModifier = xg4.W(ex.L(baseModifier, false, null, null, (DismissCallback) clickCallback, 15), 16.0f, 8.0f);
            mu verticalAlignment = EventNotificationManager.verticalBiasCenter;
            qr3 rowMeasurePolicy = pr3.a(SearchKt.b, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.U);
            w73 rowLocals = composer.l();
            zn2 materializedRow = zk3.i0(composer, rowModifier);
            le0.c.getClass();
            if (applier == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            m02 nodeFactory = f52.U;
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ComposeHelpers.n(yq1.p, composer, rowMeasurePolicy);
            ComposeHelpers.n(yq1.o, composer, rowLocals);
            ComposeHelpers.n(yq1.q, composer, Integer.valueOf(rowKeyHash));
            ComposeHelpers.k(composer);
            ComposeHelpers.n(yq1.n, composer, materializedRow);
            a72 weight = new a72(1.0f, true);
            ib0 columnMeasurePolicy = gb0.a(new zn(2.0f, true, new ErrorReporter((byte) 0)), EventNotificationManager.t, composer, 6);
            int columnKeyHash = Long.hashCode(composer.U);
            w73 columnLocals = composer.l();
            zn2 materializedColumn = zk3.i0(composer, weight);
            composer.d0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ComposeHelpers.n(yq1.p, composer, columnMeasurePolicy);
            ComposeHelpers.n(yq1.o, composer, columnLocals);
            u13.y(columnKeyHash, composer, yq1.q, composer);
            ComposeHelpers.n(yq1.n, composer, materializedColumn);
            ty4 titleStyle = ((uk2) composer.j(xk2.b)).b.j;
            by4.b(key, null, 0L, 0L, ae1.k, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            // Both branches call Z with their own key and then p(false), so the call sequence is
            // the same whether or not the description is shown.
            if (tp4.c0(value.b)) {
                composer.Z(518106443);
                composer.p(false);
            } else {
                composer.Z(517737574);
                String description = value.b;
                ty4 descriptionStyle = ((uk2) composer.j(xk2.b)).b.l;
                by4.b(description, null, ((uk2) composer.j(xk2.b)).a.s, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, descriptionStyle, composer, 0, 24960, 110586);
                composer.p(false);
            }
            composer.p(true);
            String actionLabel = a14.v(R.string.view_matching_articles_action, composer);
            zs1 actionIcon = FlowBuilder.m();
            boolean changedAction = composer.f(onViewArticles) | composer.f(key);
            Object actionCallback = composer.M();
            if (changedAction || actionCallback == empty) {
                actionCallback = new StringCallbackInvoker(onViewArticles, key, (byte) 1);
                composer.j0(actionCallback);
            }
            zk3.T(actionLabel, actionIcon, (DismissCallback) actionCallback, null, 2, false, composer, 0, 40);
            boolean checked = value.a;
            // The switch's fourth argument is true only when the av3 state's b equals ot3.a.
            boolean matchesDefault = ((av3) stateValue).b.equals(ot3.a);
            boolean changedKey = composer.f(key);
            Object semanticsCallback = composer.M();
            // This semantics block depends only on key, so it is rebuilt only when key changes or
            // the slot holds se0.a.
            if (changedKey || semanticsCallback == empty) {
                semanticsCallback = new dd(key, (byte) 9);
                composer.j0(semanticsCallback);
            }
            CoroutineFunction1 semanticsBlock = (CoroutineFunction1) semanticsCallback;
            wn2 modifier = wn2.a;
            zn2 switchModifier = x44.b(modifier, false, semanticsBlock);
            boolean changedToggle = composer.f(onToggle) | composer.f(key);
            Object toggleCallback = composer.M();
            if (changedToggle || toggleCallback == empty) {
                toggleCallback = new uc(onToggle, key, (byte) 10);
                composer.j0(toggleCallback);
            }
            ex.D(checked, (CoroutineFunction1) toggleCallback, switchModifier, matchesDefault, null, composer, 0, 104);
            composer.p(true);
            zn2 dividerModifier = xg4.X(modifier, 16.0f, 0.0f, 2);
            long dividerColor = PackedColor.b(0.5f, ((uk2) composer.j(xk2.b)).a.B);
            SearchKt.g(dividerModifier, 0.0f, dividerColor, composer, 6, 2);
            composer.p(false);
        } else {
            composer.S();
        }
        return unit;
      default:
        ListItem listItem2 = (ListItem) item;
        int position2 = ((Number) index).intValue();
        rh1 composer2 = (rh1) composerArg;
        int changed2 = ((Number) changedArg).intValue();
        List filters = (List) secondaryValue;
        SelectionSet selectionSet = (SelectionSet) extraValue;
        ServerScreenState serverScreenState = (ServerScreenState) stateValue;
        if ((changed2 & 6) == 0) {
            changed2 |= composer2.f(listItem2) ? 4 : 2;
        }
        if ((changed2 & 48) == 0) {
            changed2 |= composer2.d(position2) ? 32 : 16;
        }
        if (composer2.P(changed2 & 1, (changed2 & 147) != 146)) {
            p40 category = (p40) list.get(position2);
            composer2.Z(-87680423);
            String id = category.a;
            boolean changedCount = composer2.f(filters) | composer2.f(id);
            Object cachedCount = composer2.M();
            // The count is recomputed only when filters or id changes. Example: three filters with
            // pm4.b true for two of them gives 2. If the counter wraps below 0, iy1.M is called
            // and the loop throws.
            if (changedCount || cachedCount == empty) {
                // Counts the filters that match this id
                int count;
                if (filters.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = filters.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        if (pm4.b((p25) iterator.next(), id) && ++count < 0) {
                            iy1.M();
                            throw null;
                        }
                    }
                }
                cachedCount = count;
                composer2.j0(cachedCount);
            }
            int matchCount = ((Number) cachedCount).intValue();
            String name = category.b;
            boolean isCurrent = iy1.l(id, serverScreenState.h);
            int itemCount = category.c;
            // selected stays null when category.d is empty, so ex.C gets no selection state;
            // otherwise it records whether selectionSet contains id.
            if (!category.d.isEmpty()) {
                selected = Boolean.valueOf(selectionSet.contains(id));
            }
            boolean changedSelect = composer2.h(selectionSet) | composer2.h(category);
            Object selectCallback = composer2.M();
            if (changedSelect || selectCallback == empty) {
                selectCallback = new di(selectionSet, category, (byte) 13);
                composer2.j0(selectCallback);
            }
            DismissCallback dismissCallback = (DismissCallback) selectCallback;
            // The open callback is rebuilt whenever onClick, the category or the screen state
            // changes, so it never captures a stale category.
            boolean changedOpen = composer2.f(onClick) | composer2.h(category) | composer2.h(serverScreenState);
            Object openCallback = composer2.M();
            if (changedOpen || openCallback == empty) {
                openCallback = new m73(onClick, category, serverScreenState, (byte) 5);
                composer2.j0(openCallback);
            }
            ex.C(name, isCurrent, matchCount, itemCount, selected, dismissCallback, (DismissCallback) openCallback, composer2, 0, 0);
            composer2.p(false);
        } else {
            // When P returns false, this path only calls composer.S and reads nothing from
            // entries.
            composer2.S();
        }
        return unit;
    }
  }
}
