/*
 * Stores layout arguments for a later two-argument callback. Given a ComposerScope and an Integer,
 * it forwards them with the composer to one of two UiHelpers methods and returns Unit. The
 * seven-argument constructor sets classId 0, which calls layoutContent; the eight-argument one
 * sets classId 1, which calls layoutIndexedContent with changed as its leading argument.
 */
package unnamed;

public final class SuspendLambdaWrapper implements Action2 {
    public final byte classId;
    /**
     * In classId 0 the flag word passed on has its low bit forced on; in classId 1 this value is
     * passed as a plain argument.
     */
    public final int changed;
    public final LayoutModifier deepLinkHandler;
    public final long firstContentLayerMeasureScope;
    public final long composeLookASideFocusManager;
    public final ContentBlock secondContentLayerMeasureScope;
    public final ContentBlock mainComposeMainLooper;
    public final ContentBlock customDrawPermissionLauncher;

    public SuspendLambdaWrapper(int changed, LayoutModifier deepLinkHandler, long firstContentLayerMeasureScope, long composeLookASideFocusManager, ContentBlock secondContentLayerMeasureScope, ContentBlock mainComposeMainLooper, ContentBlock customDrawPermissionLauncher, int unusedFlags) {
        this.classId = 1;
        this.changed = changed;
        this.deepLinkHandler = deepLinkHandler;
        this.firstContentLayerMeasureScope = firstContentLayerMeasureScope;
        this.composeLookASideFocusManager = composeLookASideFocusManager;
        this.secondContentLayerMeasureScope = secondContentLayerMeasureScope;
        this.mainComposeMainLooper = mainComposeMainLooper;
        this.customDrawPermissionLauncher = customDrawPermissionLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ComposerScope and obj2 an Integer; a null obj2 throws at the getClass
        // check.
        switch (this.classId) {
            case 0:
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                // changed with its lowest bit set goes through ChangedFlags.update; for example,
                // changed 4 becomes 5.
                UiHelpers.layoutContent(this.deepLinkHandler, this.firstContentLayerMeasureScope, this.composeLookASideFocusManager, this.secondContentLayerMeasureScope, this.mainComposeMainLooper, this.customDrawPermissionLauncher, composer, ChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ComposerScope composer2 = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                // Here the flag word is a fixed value that does not depend on changed.
                UiHelpers.layoutIndexedContent(this.changed, this.deepLinkHandler, this.firstContentLayerMeasureScope, this.composeLookASideFocusManager, this.secondContentLayerMeasureScope, this.mainComposeMainLooper, this.customDrawPermissionLauncher, composer2, ChangedFlags.update(1572865));
                return Unit.INSTANCE;
        }
    }

    public SuspendLambdaWrapper(LayoutModifier deepLinkHandler, long firstContentLayerMeasureScope, long composeLookASideFocusManager, ContentBlock secondContentLayerMeasureScope, ContentBlock mainComposeMainLooper, ContentBlock customDrawPermissionLauncher, int changed) {
        this.classId = 0;
        this.deepLinkHandler = deepLinkHandler;
        this.firstContentLayerMeasureScope = firstContentLayerMeasureScope;
        this.composeLookASideFocusManager = composeLookASideFocusManager;
        this.secondContentLayerMeasureScope = secondContentLayerMeasureScope;
        this.mainComposeMainLooper = mainComposeMainLooper;
        this.customDrawPermissionLauncher = customDrawPermissionLauncher;
        this.changed = changed;
    }
}
