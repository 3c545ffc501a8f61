/*
 * Composes a host node bound to a HostState and a content lambda. provideHost fills in the default
 * modifier when bit 0 of i2 is set and remembers a single HostState built from the default host
 * config. It then forwards to provideHostContent with its change flags shifted into the callee's
 * argument slots. provideHostContent emits the node, pushes the state's constructor, scope and
 * content plus the standard node setters, and on non-skipping passes registers a side effect built
 * from the HostState.
 */
package unnamed;

abstract public class NavHostUtils {
    public static final HostProvider ProvideHost = new HostProvider((byte) 14);
    public static final Object ProvideHostContent = new Object();
    public static final void provideHost(Modifier modifier,
                                         final Invokable2 content, ComposerImpl composerImpl, int i, int i2) {
        int i3;
        int i10;
        Invokable2 content2 = content;
        composerImpl.startRestartGroup(-1298353104);
        // Bit 0 of i2 marks the modifier as omitted; its slot is then flagged 6, so no change
        // check is made.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((6 & i) == 0) {
            if (composerImpl.changed(modifier)) {
                i10 = 4;
            } else {
                i10 = 2;
            }
            i3 = i10 | i;
        } else {
            i3 = i;
        }
        // The content check runs only when the caller left that slot's bits (48) at zero.
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(content2) ? 32 : 16;
        }

        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // The default modifier replaces the omitted one here, so the restart block also
            // captures the default.
            if ((i2 & 1) != 0) {
                modifier = DefaultModifier.INSTANCE;
            }
            Object rememberedValue = composerImpl.rememberedValue();
            // The HostState has no key, so it is created only when the slot is empty and is not
            // replaced afterwards.
            if (rememberedValue == Defaults2.EMPTY) {
                rememberedValue = new HostState(Singletons.defaultHostConfig);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Shifting left by 3 moves the modifier and content flags up one slot and leaves
            // hostState's bits at zero, so i3 = 6 | 32 = 38 gives 304, and the callee skips its
            // modifier and content checks but still tests hostState.
            provideHostContent((HostState) rememberedValue, modifier, content2, composerImpl, (i3 << 3) & 1008);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.block = new ProvideHostBlock(modifier,
                    content2, i,
                    i2);
        }
    }

    public static final void provideHostContent(final unnamed.HostState hostState, final Modifier modifier,
                                                final Invokable2 content, ComposerImpl composerImpl, int i) {
        int i2;
        composerImpl.startRestartGroup(-511989831);
        // Each argument is tested only when the caller left its bits at zero: 6 for hostState, 48
        // for modifier, 384 for content.
        if ((i & 6) == 0) {
            if (composerImpl.changedInstance(hostState)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 256 : 128;
        }


        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Long.hashCode folds the 64-bit composition key into an int by XORing its halves, and
            // the result is set as the node's composite key hash.
            int iHashCode = Long.hashCode(composerImpl.compositionKey);
            CoroutineScope coroutineScopeRememberCoroutineScope = ListFactory.rememberCoroutineScope(composerImpl);
            Modifier modifierRememberComposedModifierCached = OidMatcher.rememberComposedModifierCached(composerImpl, modifier);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocals = composerImpl.currentCompositionLocals();
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactory.INSTANCE;
            // A null applier is treated as unreachable and throws before any node is started.
            if (composerImpl.applier == null) {
                ListFactory.unreachable();
                throw null;
            }
            // All setters below run between startNode and end(true); createNode runs only while
            // inserting, and otherwise the existing node is reused.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(hostState.constructor, composerImpl, hostState);
            Updater.set(hostState.scope, composerImpl, coroutineScopeRememberCoroutineScope);
            Updater.set(hostState.content, composerImpl, content);

            Updater.set(LayoutNodes.SetCompositionLocals, composerImpl, compositionLocalMapCurrentCompositionLocals);
            Updater.init(composerImpl, LayoutNodes.InitializeNode);
            Updater.set(LayoutNodes.SetModifier, composerImpl, modifierRememberComposedModifierCached);
            Integer numValueOf = iHashCode;
            Updater.set(LayoutNodes.SetCompositeKeyHash, composerImpl, numValueOf);
            composerImpl.end(true);
            // The side effect is registered only on non-skipping passes, and the else branch opens
            // an empty group under another key, so each pass opens exactly one replaceable group
            // here.
            if (!composerImpl.skipping()) {
                composerImpl.startReplaceableGroup(-1259245908);
                boolean zChanged = composerImpl.changedInstance(hostState);
                Object rememberedValue = composerImpl.rememberedValue();
                // HostStateAction is rebuilt only when the hostState instance changes.
                if (zChanged || rememberedValue == Defaults2.EMPTY) {
                    rememberedValue = new HostStateAction(hostState,
                            (byte) 14);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                TorrentActions.SideEffect((Action) rememberedValue, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1259187287);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.block = new ProvideHostContentBlock(hostState, modifier,
                    content, i);
        }
    }
}
