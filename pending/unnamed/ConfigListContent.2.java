/*
 * Builds one row of a list of config items, as a four-argument content lambda. The constructor
 * fixes kind 0 and stores the list, view model, item path, context and three state holders. invoke
 * picks the item at the given index and pulls a lower-cased domain from its URL. It checks that
 * domain against the supported domains in the UI state, then passes the item, that flag and two
 * remembered actions to ConfigItemRow. The change bits in the last argument decide whether the row
 * body runs at all.
 */
package unnamed;

// More of ConfigListContent (src/main/java/unnamed/ConfigListContent.java): kind 0, the rows of
// the RSS articles list, whose screen (RssItemViewModel, ConfigItem, ConfigItemComposables ...) is
// not in the build yet.
public final class ConfigListContent implements ActionCallback {
    /**
     * RSS item list: handlerB must also be a StateReader, since the StateHolder passed here is
     * stored through a cast.
     */
    public /* synthetic */ ConfigListContent(List items, RssItemViewModel viewModel, String itemPath, Context context, StateHolder state, StateHolder handlerA, StateHolder handlerB) {
        // invoke handles only case 0, so this fixed kind is the one that reaches its body.
        this.kind = (byte) 0;
        this.items = items;
        // owner and payload are stored untyped and are cast back to RssItemViewModel and String in
        // invoke.
        this.owner = viewModel;
        this.payload = itemPath;
        this.context = context;
        this.state = state;
        this.handlerA = handlerA;
        // Stored as a StateReader, but cast back to StateHolder when the detail action is built.
        this.handlerB = (StateReader) handlerB;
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
                    // The space character has code 32, so a changed index adds 32 and an unchanged
                    // one adds 16.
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
                        // The search starts at position 0 of the URL, and a null result means the
                        // pattern found no match.
                        RegexMatch match = RegexSupport.findMatch(matcher, 0, url);
                        if (match != null) {
                            String group = (String) ((MatchGroups) match.groupValues()).get(1);
                            if (group != null) {
                                // Locale.ROOT makes the lower-casing independent of the device
                                // locale, so a group of Example.COM yields example.com everywhere.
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
                        // The action takes exactly the four inputs checked above, so a change in
                        // any one of them replaces the remembered instance.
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
                        // handlerA and handlerB are not among the checked inputs, so a change to
                        // those holders alone keeps the earlier detail action.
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
                    // onDetail is null unless the detail branch ran, while the main action is
                    // always present.
                    ConfigItemComposables.ConfigItemRow(config, isDomainSupported, function0, onDetail, composer, 0);
                    composer.p(false);
                } else {
                    // Nothing changed, so the composer skips to the end of this group.
                    composer.S();
                }
                // Returned whether the row body ran or was skipped.
                return UnitValue.INSTANCE;
            }
        }
    }
}
