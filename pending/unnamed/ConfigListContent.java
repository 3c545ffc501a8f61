package unnamed;

import android.content.Context;

import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Lazy-list item content shared by two lists; kind picks the branch in invoke: 0 renders RSS
 * config items, 1 renders server configs.
 */
public final class ConfigListContent implements ActionCallback {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ StateHolder state;
    public final /* synthetic */ Object handlerA;
    public final /* synthetic */ StateReader handlerB;
    public final /* synthetic */ List items;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Object payload;
    public final /* synthetic */ Object context;

    /**
     * RSS item list: handlerB must also be a StateReader, since the StateHolder passed here is
     * stored through a cast.
     */
    public /* synthetic */ ConfigListContent(List items, RssItemViewModel viewModel, String itemPath, Context context, StateHolder state, StateHolder handlerA, StateHolder handlerB) {
        this.kind = (byte) 0;
        this.items = items;
        this.owner = viewModel;
        this.payload = itemPath;
        this.context = context;
        this.state = state;
        this.handlerA = handlerA;
        this.handlerB = (StateReader) handlerB;
    }

    /**
     * Server config list: removeMode is kept in the context field and configHandler in handlerA,
     * so invoke reads them back from those fields.
     */
    public /* synthetic */ ConfigListContent(List items, ConfigSelectionState selectionState, ThemeColors colors, StateReader removeMode, ConfigHandler configHandler, StateReader current, StateHolder state) {
        this.kind = (byte) 1;
        this.items = items;
        this.owner = selectionState;
        this.payload = colors;
        this.context = removeMode;
        this.handlerA = (Object) configHandler;
        this.handlerB = current;
        this.state = (StateHolder) state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ContentScope itemScope = (ContentScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                u51 composer = (u51) composerArg;
                int changed = ((Number) changedArg).intValue();
                RssItemViewModel viewModel = (RssItemViewModel) this.owner;
                String itemPath = (String) this.payload;
                Context context = (Context) this.context;
                // Bits 1-2 (mask 6) carry the scope's change state; when neither is set, the
                // composer is asked and 4 (changed) or 2 (same) is stored.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? (char) 4 : (char) 2;
                }
                // Bits 4-5 (mask 48) do the same for the index: 32 if it changed, 16 if not.
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? ' ' : 16;
                }
                // The body is skipped only when the masked bits equal 146, meaning both arguments
                // are known unchanged and bit 0 is clear; otherwise the row recomposes.
                if (composer.P(changed & 1, (changed & 147) != 146)) {
                    List<ConfigItem> configs = this.items;
                    // The index comes from the lazy list, so it is expected to be within items'
                    // bounds.
                    ConfigItem config = configs.get(index);
                    composer.X(890685886);
                    UrlPattern urlPattern = UrlPatterns.INSTANCE;
                    String url = config.url;
                    ContentSupplier onDetail = null;
                    // lower-cased first group of the pattern's match in the item's URL
                    String domain;
                    if (url != null) {
                        Matcher matcher = urlPattern.pattern.matcher(url);
                        RegexMatch match = RegexSupport.findMatch(matcher, 0, url);
                        if (match != null) {
                            String group = (String) ((MatchGroups) match.groupValues()).get(1);
                            if (group != null) {
                                domain = group.toLowerCase(Locale.ROOT);
                            } else {
                                domain = null;
                            }
                        } else {
                            domain = null;
                        }
                    } else {
                        domain = null;
                    }
                    // A null domain, from a null URL, no match or no first group, is never counted
                    // as supported.
                    boolean isDomainSupported = domain != null && ((ConfigUiState) this.state.getValue()).supportedDomains.contains(domain);
                    // Non-short-circuit OR so every input is checked against the composer each
                    // pass, keeping the remembered slots in the same order.
                    boolean actionChanged = composer.h(viewModel) | composer.f(itemPath) | composer.h(config) | composer.h(context);
                    Object actionValue = composer.M();
                    // The action is rebuilt only when an input changed or nothing is remembered
                    // yet; otherwise the cached instance is reused.
                    if (actionChanged || actionValue == ComposerDefaults.EMPTY) {
                        actionValue = new ConfigListAction(viewModel, itemPath, config, context);
                        composer.g0(actionValue);
                    }
                    ContentSupplier function0 = (ContentSupplier) actionValue;
                    // A detail action exists only for a non-blank URL whose domain is not
                    // supported; in every other case onDetail stays null.
                    if (url != null && !TextUtilsKt.isBlank(url) && !isDomainSupported) {
                        // Both branches open and close a group so the slot layout stays balanced
                        // whichever way the condition goes.
                        composer.X(891657983);
                        boolean detailChanged = composer.h(config) | composer.h(viewModel) | composer.h(context);
                        Object detailValue = composer.M();
                        if (detailChanged || detailValue == ComposerDefaults.EMPTY) {
                            detailValue = new ConfigDetailAction(config, viewModel, (StateHolder) this.handlerA, (StateHolder) this.handlerB, (Context) this.context);
                            composer.g0(detailValue);
                        }
                        onDetail = (ContentSupplier) detailValue;
                        composer.p(false);
                    } else {
                        composer.X(893897422);
                        composer.p(false);
                    }
                    ConfigItemComposables.ConfigItemRow(config, isDomainSupported, function0, onDetail, composer, 0);
                    composer.p(false);
                } else {
                    // Nothing changed, so the composer skips to the end of this group.
                    composer.S();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ContentScope itemScope = (ContentScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                u51 composer = (u51) composerArg;
                int changed = ((Number) changedArg).intValue();
                ConfigSelectionState selectionState = (ConfigSelectionState) this.owner;
                ThemeColors colors = (ThemeColors) this.payload;
                ConfigHandler configHandler = (ConfigHandler) this.handlerA;
                StateReader removeMode = (StateReader) this.context;
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? (char) 4 : (char) 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? ' ' : 16;
                }
                if (composer.P(changed & 1, (changed & 147) != 146)) {
                    List<ServerConfig> configs = this.items;
                    ServerConfig config = configs.get(index);
                    composer.X(-1203061973);
                    int configId = config.getConfigId();
                    Integer selectedId = (Integer) selectionState.selectedConfigId.getValue();
                    // No selection (a null id) never matches any config.
                    boolean isSelected = selectedId != null && configId == selectedId.intValue();
                    boolean isCurrent = config.getConfigId() == ((Number) this.handlerB.getValue()).intValue();
                    // Only the selected row takes the animated alpha; all others get 0.
                    float selectionProgress = isSelected ? selectionState.alpha.get() : 0f;
                    boolean clickChanged = composer.h(colors) | composer.h(config);
                    Object clickValue = composer.M();
                    if (clickChanged || clickValue == ComposerDefaults.EMPTY) {
                        clickValue = new ConfigLambda(colors, config, (byte) 1);
                        composer.g0(clickValue);
                    }
                    ContentSupplier onClick = (ContentSupplier) clickValue;
                    boolean editChanged = composer.h(config);
                    Object editValue = composer.M();
                    if (editChanged || editValue == ComposerDefaults.EMPTY) {
                        editValue = new ConfigLambda(config, (StateReader) this.state, (byte) 2);
                        composer.g0(editValue);
                    }
                    ContentSupplier onEdit = (ContentSupplier) editValue;
                    boolean longClickChanged = composer.h(selectionState);
                    Object longClickValue = composer.M();
                    if (longClickChanged || longClickValue == ComposerDefaults.EMPTY) {
                        longClickValue = new ConfigInvokable(selectionState, (byte) 0);
                        composer.g0(longClickValue);
                    }
                    Invokable onLongClick = (Invokable) longClickValue;
                    // removeMode is compared with f rather than h, like the other non-h inputs in
                    // this method.
                    boolean changedOther = composer.h(selectionState) | composer.h(config) | composer.f(removeMode);
                    Object selectRemoveValue = composer.M();
                    if (changedOther || selectRemoveValue == ComposerDefaults.EMPTY) {
                        selectRemoveValue = new DispatchAction(selectionState, config, removeMode, (byte) 2);
                        composer.g0(selectRemoveValue);
                    }
                    ContentSupplier onSelectRemove = (ContentSupplier) selectRemoveValue;
                    boolean toggleChanged = composer.h(selectionState);
                    Object toggleValue = composer.M();
                    if (toggleChanged || toggleValue == ComposerDefaults.EMPTY) {
                        toggleValue = new ConfigInvokable(selectionState, (byte) 1);
                        composer.g0(toggleValue);
                    }
                    Invokable onToggleServices = (Invokable) toggleValue;
                    boolean changedOther2 = composer.h(selectionState) | composer.h(configHandler);
                    Object moveValue = composer.M();
                    if (changedOther2 || moveValue == ComposerDefaults.EMPTY) {
                        moveValue = new ConfigLambda(selectionState, configHandler, (byte) 3);
                        composer.g0(moveValue);
                    }
                    ContentSupplier onMove = (ContentSupplier) moveValue;
                    boolean lastChanged = composer.h(selectionState);
                    Object lastValue = composer.M();
                    if (lastChanged || lastValue == ComposerDefaults.EMPTY) {
                        lastValue = new ConfigSupplier(selectionState, (byte) 2);
                        composer.g0(lastValue);
                    }
                    // Every callback handed to the row is remembered above, so a recomposition
                    // with unchanged inputs passes the same instances.
                    OidMatcher.renderConfigItem(config, isCurrent, selectionProgress, isSelected, onClick, onEdit, onLongClick, onSelectRemove, onToggleServices, onMove, (ContentSupplier) lastValue, composer, ServerConfig.$stable);
                    ArrowBackIcons.ArrowBackIcon(null, 0.0f, 0L, composer, 0, 7);
                    composer.p(false);
                } else {
                    composer.S();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
