/*
 * Packs nine form states and a ConfigViewModel into a no-argument action. When it runs, it reads
 * every state at that moment and passes the values to submit together with a CheckMode. The
 * constructor takes the states in submit's argument order, not the order the fields are declared
 * in, so a new field must go in at the same position in both. kind picks only the CheckMode; the
 * two branches are otherwise the same.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The server form's buttons: reads the form's fields (in order: name, host, port, scheme,
 * username, password, basic auth on, its username and password) and hands them to the view
 * model's submit: kind 0 tests the connection, every other kind saves the server.
 */
public final class SubmitLambda implements Function0<Unit> {
    /**
     * 0 selects CheckMode.TEST and any other value selects CheckMode.SAVE.
     */
    public final /* synthetic */ byte kind;
    public final /* synthetic */ MutableState author;
    public final /* synthetic */ MutableState category;
    /**
     * Must hold a non-null Boolean, because it is unboxed to a primitive and a null value throws
     * NullPointerException.
     */
    public final /* synthetic */ MutableState enabled;
    public final /* synthetic */ MutableState link;
    public final /* synthetic */ MutableState pattern;
    public final /* synthetic */ ConfigViewModel repo;
    public final /* synthetic */ MutableState summary;
    public final /* synthetic */ MutableState tags;
    public final /* synthetic */ MutableState template;
    public final /* synthetic */ MutableState title;

    public /* synthetic */ SubmitLambda(ConfigViewModel repo, MutableState title, MutableState link, MutableState author, MutableState category, MutableState tags, MutableState summary, MutableState enabled, MutableState pattern, MutableState template, byte kind) {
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
    public final Unit invoke() {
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
                boolean asBoolean = (Boolean) this.enabled.getValue();
                String patternValue = (String) this.pattern.getValue();
                String templateValue = (String) this.template.getValue();
                CheckMode action = CheckMode.TEST;
                // Argument order is title, link, author, category, tags, summary, enabled,
                // pattern, template, then the mode. The parameters are positional, so swapping two
                // strings would still compile and send them to the wrong fields.
                this.repo.submit(titleValue, linkValue, authorValue, categoryValue, tagsValue, summaryValue, asBoolean, patternValue, templateValue, action);
                return Unit.INSTANCE;
            }
            default: {
                // Each branch keeps its own copy of the reads, so a change to the list of reads
                // must be made in both.
                String titleValue = (String) this.title.getValue();
                String linkValue = (String) this.link.getValue();
                String authorValue = (String) this.author.getValue();
                String categoryValue = (String) this.category.getValue();
                String tagsValue = (String) this.tags.getValue();
                String summaryValue = (String) this.summary.getValue();
                boolean asBoolean = (Boolean) this.enabled.getValue();
                String patternValue = (String) this.pattern.getValue();
                String templateValue = (String) this.template.getValue();
                // Same read as the test branch; only the action differs.
                CheckMode action = CheckMode.SAVE;
                this.repo.submit(titleValue, linkValue, authorValue, categoryValue, tagsValue, summaryValue, asBoolean, patternValue, templateValue, action);
                return Unit.INSTANCE;
            }
        }
    }
}
