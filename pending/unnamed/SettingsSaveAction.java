package unnamed;

/**
 * Reads all rule-editor fields and runs performAction: kind 0 tests the rule, every other kind
 * saves it.
 */
public final class SettingsSaveAction implements ContentSupplier {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ StateHolder author;
    public final /* synthetic */ StateHolder category;
    public final /* synthetic */ StateHolder enabled;
    public final /* synthetic */ StateHolder link;
    public final /* synthetic */ StateHolder pattern;
    public final /* synthetic */ SettingsRepository repo;
    public final /* synthetic */ StateHolder summary;
    public final /* synthetic */ StateHolder tags;
    public final /* synthetic */ StateHolder template;
    public final /* synthetic */ StateHolder title;

    public /* synthetic */ SettingsSaveAction(SettingsRepository repo, StateHolder title, StateHolder link, StateHolder author, StateHolder category, StateHolder tags, StateHolder summary, StateHolder enabled, StateHolder pattern, StateHolder template, byte kind) {
        this.kind = kind;
        this.repo = repo;
        this.title = title;
        this.link = link;
        this.author = author;
        this.category = category;
        this.tags = tags;
        this.summary = summary;
        this.enabled = enabled;
        this.pattern = pattern;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Values are read at call time, so the action always uses the latest field
                // contents.
                String titleValue = (String) this.title.getValue();
                String linkValue = (String) this.link.getValue();
                String authorValue = (String) this.author.getValue();
                String categoryValue = (String) this.category.getValue();
                String tagsValue = (String) this.tags.getValue();
                String summaryValue = (String) this.summary.getValue();
                boolean asBoolean = ToggleHelpers.asBoolean(this.enabled);
                String patternValue = (String) this.pattern.getValue();
                String templateValue = (String) this.template.getValue();
                SettingsAction action = SettingsAction.TEST;
                this.repo.performAction(titleValue, linkValue, authorValue, categoryValue, tagsValue, summaryValue, asBoolean, patternValue, templateValue, action);
                return UnitValue.INSTANCE;
            }
            default: {
                String titleValue = (String) this.title.getValue();
                String linkValue = (String) this.link.getValue();
                String authorValue = (String) this.author.getValue();
                String categoryValue = (String) this.category.getValue();
                String tagsValue = (String) this.tags.getValue();
                String summaryValue = (String) this.summary.getValue();
                boolean asBoolean = ToggleHelpers.asBoolean(this.enabled);
                String patternValue = (String) this.pattern.getValue();
                String templateValue = (String) this.template.getValue();
                // Same read as the test branch; only the action differs.
                SettingsAction action = SettingsAction.SAVE;
                this.repo.performAction(titleValue, linkValue, authorValue, categoryValue, tagsValue, summaryValue, asBoolean, patternValue, templateValue, action);
                return UnitValue.INSTANCE;
            }
        }
    }
}
