/*
 * Renders a media item's control row inside a BoxWithConstraints: an outer node carrying the media
 * modifier, an inner node with the playback bar, then a play/pause button and a delete button.
 * invoke follows the Compose calling convention, receiving the scope, the Composer and a
 * change-flag int, and skips all work when the flags and composer allow. Each button's click
 * handler and the bar's callback are stored in composer slots and rebuilt only when the values
 * they capture change. The node calls must stay balanced: every startReusableNode is closed by an
 * endNode, the inner one first.
 */
package unnamed;

import dev.acamol.qbit.R;

import java.util.Map;

public final class PlaybackControls implements PanelContentProvider {
    public final boolean compact;
    public final ContentSupplier onDelete;
    public final ContentSupplier onDismiss;
    public final ContentSupplier onStop;
    public final ContentSupplier onToggle;
    public final boolean isPlaying;
    public final Invokable scope;
    public final MediaItem media;
    public final boolean enabled;
    public final Map labels;
    public final TorrentInfo theme;

    public PlaybackControls(MediaItem media, boolean compact, boolean isPlaying, ContentSupplier onToggle, Invokable scope, ContentSupplier onDelete, TorrentInfo theme, Map labels, boolean enabled, ContentSupplier onStop, ContentSupplier onDismiss) {
        this.media = media;
        this.compact = compact;
        this.isPlaying = isPlaying;
        this.onToggle = onToggle;
        this.scope = scope;
        this.onDelete = onDelete;
        this.theme = theme;
        this.labels = labels;
        this.enabled = enabled;
        this.onStop = onStop;
        this.onDismiss = onDismiss;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // A zero under mask 6 means the caller did not report whether the scope changed, so the
        // composer is asked: 4 marks it changed, 2 unchanged, and the result is merged into the
        // incoming flags; for example flags 0 with an unchanged scope give 2.
        if ((intValue & 6) == 0) {
            if (composer.changed(boxWithConstraintsScope)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= intValue;
        } else {
            i = intValue;
        }
        // Work may be skipped only when (i & 19) equals 18, meaning the scope is known unchanged,
        // the 16 bit is set and the 1 bit is clear; any other pattern, such as 20 for a changed
        // scope, forces execution.
        boolean shouldExecute = composer.shouldExecute(i & 1, (i & 19) != 18);
        Applier applier = composer.applier;
        if (shouldExecute) {
            Density density = boxWithConstraintsScope.density;
            long j = boxWithConstraintsScope.constraints;
            // An unbounded width yields positive infinity rather than a finite pixel value.
            float px = Constraints.hasBoundedWidth(j) ? density.toPx(Constraints.maxWidth(j)) : Float.POSITIVE_INFINITY;
            Modifier add = AddIcons.getAdd();
            MediaItem mediaItem = this.media;
            Modifier modifierApplyMedia = ListFactory.applyMedia(add, mediaItem, !this.compact, 12);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion, ComposeHelper.verticalStart, composer, 0);
            Function0 function0 = ComposeUiNodeSetters.verticalStart;
            int hashCode = Long.hashCode(composer.compositionKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = OidMatcher.materialize(composer, modifierApplyMedia);
            // No node can be emitted without an applier; checkApplier is called and execution
            // stops there.
            if (applier == null) {
                ListFactory.checkApplier();
                throw null;
            }
            // Outer node: media panel followed by the action buttons
            composer.startReusableNode();
            // On first composition a node is created from the factory; on later ones the existing
            // node is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeSetters.setMeasurePolicy, composer, measurePolicyRememberBoxMeasurePolicy);
            Updater.set(ComposeUiNodeSetters.setCompositionLocalMap, composer, compositionLocalMapCurrentCompositionLocalScope);
            Integer boxedHashCode = hashCode;
            Updater.set(ComposeUiNodeSetters.setCompositeKeyHash, composer, boxedHashCode);
            Updater.apply(composer, ComposeUiNodeSetters.compositeKeyHashUpdate);
            Updater.set(ComposeUiNodeSetters.setModifier, composer, modifierMaterialize);
            Modifier modifierWeight = ModifierKt.weight(DefaultModifier.Companion, px);
            BoxMeasurePolicy measurePolicyBox = ColumnKt.measurePolicy(ComposeHelper.topStart, false);
            int hashCode2 = Long.hashCode(composer.compositionKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize2 = OidMatcher.materialize(composer, modifierWeight);
            // Inner node holding the playback bar
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeSetters.setMeasurePolicy, composer, measurePolicyBox);
            Updater.set(ComposeUiNodeSetters.setCompositionLocalMap, composer, compositionLocalMapCurrentCompositionLocalScope2);
            HashCombiner.update(hashCode2, composer, ComposeUiNodeSetters.setCompositeKeyHash, composer, ComposeUiNodeSetters.compositeKeyHashUpdate);
            Updater.set(ComposeUiNodeSetters.setModifier, composer, modifierMaterialize2);
            // The bar's callback is rebuilt when the media, the scope or onStop changes, or when
            // the slot still holds the Empty marker on first composition; otherwise the earlier
            // instance is kept, so the bar sees a stable callback.
            boolean zChanged = composer.changed(mediaItem);
            Invokable invokable = this.scope;
            zChanged = zChanged | composer.changed(invokable);
            ContentSupplier contentSupplier = this.onStop;
            boolean z2 = zChanged | composer.changed(contentSupplier);
            Object objRememberedValue = composer.rememberedValue();
            Object objEmptyValue = ComposerCompanion.Empty;
            if (z2 || objRememberedValue == objEmptyValue) {
                objRememberedValue = new MediaActionCallback(mediaItem, invokable, contentSupplier);
                composer.updateRememberedValue(objRememberedValue);
            }
            ContentSupplier contentSupplier2 = (ContentSupplier) objRememberedValue;
            OidMatcher.playbackBar(this.theme, this.labels, this.enabled, this.compact, contentSupplier2, this.onDismiss, null, composer, 0);
            // Closes the inner node; the two buttons that follow are children of the outer node.
            composer.endNode(true);
            boolean z3 = this.isPlaying;
            // While playing, the pause icon is shown alongside the pause string; when not
            // playing, the play icon goes with the resume string.
            ImageVector imageVectorPause = z3 ? IntCompat.pause() : MediaIcons.play();
            String strStringResource = StringResourcesKt.stringResource(z3 ? R.string.pause_action : R.string.resume, composer);
            LocalKey localKey = SpacingLocals.LocalSpacing;
            // Both values come from the current LocalSpacing, which is read once for each
            // property.
            long j2 = ((Spacing) composer.consume(localKey)).actionContainer;
            long j3 = ((Spacing) composer.consume(localKey)).onActionContainer;
            ContentSupplier contentSupplier3 = this.onToggle;
            boolean zChanged2 = composer.changed(contentSupplier3) | composer.changed(invokable);
            Object objRememberedValue2 = composer.rememberedValue();
            // Rebuilt only when onToggle or the scope changes; byte 0 tells this handler apart
            // from the delete handler, which is built with 1.
            if (zChanged2 || objRememberedValue2 == objEmptyValue) {
                objRememberedValue2 = new ScopedAction(contentSupplier3, invokable, (byte) 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            OidMatcher.playbackButton(imageVectorPause, strStringResource, j2, j3, (ContentSupplier) objRememberedValue2, composer, 24576);
            ImageVector imageVectorDelete = MediaIcons.delete();
            String strStringResource2 = StringResourcesKt.stringResource(R.string.delete, composer);
            long j4 = ((Spacing) composer.consume(localKey)).deleteContainer;
            long j5 = ((Spacing) composer.consume(localKey)).onDeleteContainer;
            ContentSupplier contentSupplier5 = this.onDelete;
            // Same remember pattern as the toggle handler, keyed on onDelete and the scope.
            boolean zChanged3 = composer.changed(contentSupplier5) | composer.changed(invokable);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == objEmptyValue) {
                objRememberedValue3 = new ScopedAction(contentSupplier5, invokable, (byte) 1);
                composer.updateRememberedValue(objRememberedValue3);
            }
            OidMatcher.playbackButton(imageVectorDelete, strStringResource2, j4, j5, (ContentSupplier) objRememberedValue3, composer, 24576);
            // Closes the outer node that was opened before the inner one.
            composer.endNode(true);
        } else {
            // Nothing this lambda reads has changed, so the previously emitted group is kept as
            // is.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
