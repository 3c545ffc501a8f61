/*
 * Composes a search action in two layers chosen by stateId. Any id except 0 draws a surface in the
 * theme's container colour, whose content is a copy of this object with id 0. Id 0 draws a padded
 * full-width button. The button's enabled state and click lambda come from the filter, the query
 * states and the suggestion list, which both copies share.
 */
package unnamed;

public final class SearchFilterContent implements SuspendFunction2 {
    public final byte stateId;
    public final SearchFilter filter;
    public final String query;
    public final SuggestionList suggestions;
    public final MutableValueState queryState;
    public final SelectHandler onSelect;
    public final MutableValueState filterState;

    /**
     * The same fields are handed unchanged to the inner copy, so both layers see one filter, one
     * query and one pair of states.
     */
    public SearchFilterContent(SearchFilter searchFilter, String str, SuggestionList suggestionList, MutableValueState valueState, SelectHandler selectHandler, MutableValueState valueState2, byte b) {
        this.stateId = b;
        this.filter = searchFilter;
        this.query = str;
        this.suggestions = suggestionList;
        this.queryState = valueState;
        this.onSelect = selectHandler;
        this.filterState = valueState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.stateId) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Skips when shouldExecute declines, leaving the prior output in place.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SearchFilter searchFilter = this.filter;
                    ObservableState currentQueryState = this.queryState;
                    // The button is enabled only when a filter is present and its predicate
                    // accepts the fixed query against the current one; for example, a null filter
                    // always disables it.
                    boolean z = true;
                    if (searchFilter != null) {
                        SearchPredicate predicate = (SearchPredicate) this.filterState.getValue();
                        String currentQuery = (String) currentQueryState.getValue();
                        if (!predicate.matches(this.query, currentQuery)) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    Modifier modifier = LayoutModifiers.padding(ComposeUtils.applyDefaults(FillModifiers.fillWidth), 16.0f);
                    boolean zH = composer.changedInstance(searchFilter);
                    SuggestionList suggestionList = this.suggestions;
                    // The submit lambda captures the filter, suggestions, query state and handler,
                    // so a change in any of them rebuilds it; otherwise the remembered instance is
                    // reused.
                    boolean zH1 = zH | composer.changedInstance(suggestionList) | composer.changed(currentQueryState);
                    SelectHandler selectHandler = this.onSelect;
                    boolean zH2 = zH1 | composer.changedInstance(selectHandler);
                    Object objM = composer.rememberedValue();
                    if (zH2 || objM == ComposerConstants.EMPTY) {
                        SearchSubmitLambda submit = new SearchSubmitLambda(searchFilter, suggestionList, currentQueryState, selectHandler, (byte) 7);
                        composer.updateRememberedValue(submit);
                        objM = submit;
                    }
                    Buttons.button((ClickCallback) objM, modifier, z, null, null, null, null, null, ComposableSingletons.buttonContent, composer, 805306368, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The inner content is wrapped as a composable lambda with its own key, and a
                    // new inner instance is built on each run of this branch.
                    Surfaces.surface(null, null, ((ThemeValues) composer.consume(ThemeLocals.localTheme)).colors.containerColor, 0L, 0.0f, 0.0f, null, ComposeUtils.composableLambda(-2099859825, new SearchFilterContent(this.filter, this.query, this.suggestions, this.queryState, this.onSelect, this.filterState, (byte) 0), composer), composer, 12582912, 123);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
