/*
 * Keeps saved state for keyed parts of a composition: savedStates maps a key to its stored map,
 * and provideState gives each key its own SaveableRegistry built from that map. provideState
 * remembers the registry wrapper per key and provides it through two composition locals around the
 * content. It also registers a disposable effect whose callback is built from this saver, the key
 * and the wrapper. removeState drops a key from the live registries if it is there, and otherwise
 * from savedStates.
 */
package unnamed;

import java.util.Map;

public final class StateSaver implements StateHolder {
    public static final FieldDescriptor STATE_SAVER = new FieldDescriptor(new SaveFunction((byte) 28), new SchemaBuilder((byte) 9), (byte) 14);

    public SaveableRegistryParent parentRegistry;

    /**
     * Keyed by the objects passed to provideState; a key's entry is read only when its registry is
     * first created.
     */
    public final Map savedStates;

    public final StateMap registries;

    public final SwitchFunction canBeSaved;

    public StateSaver(Map map) {
        this.savedStates = map;
        long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
        this.registries = new StateMap();
        this.canBeSaved = new SwitchFunction(this, (byte) 20);
    }

    @Override
    public final void removeState(Object obj) {
        // The saved map is removed only when the key had no live registry entry.
        if (this.registries.remove(obj) == null) {
            this.savedStates.remove(obj);
        }
    }

    @Override
    public final void provideState(Object obj, Painter3 painter3, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(533563200);
        // Each field of i is filled from the composer only when the caller left it zero: the key
        // sets 4 if changed and 2 if not, the content 32 or 16, and this saver 256 or 128.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(obj) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(painter3) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(this) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.startReusableGroup(obj);
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                SwitchFunction check = this.canBeSaved;
                // A key rejected by canBeSaved is reported through TagValue.fail, and the method
                // returns without creating a registry for it.
                if (!((Boolean) check.invoke(obj)).booleanValue()) {
                    TagValue.fail("Type of the key ", obj, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                Map map = (Map) this.savedStates.get(obj);
                ProvidableLocal registryLocal = RegistryLocals.LOCAL;
                SaveableRegistry registry = new SaveableRegistry(map, check);
                SavedStateOwnerDelegate savedStateOwnerDelegate = new SavedStateOwnerDelegate(registry);
                composer.updateRememberedValue(savedStateOwnerDelegate);
                remembered = savedStateOwnerDelegate;
            }
            SavedStateOwnerDelegate savedStateOwnerDelegate2 = (SavedStateOwnerDelegate) remembered;
            LocalProviders.provide(new ProvidedValue[]{RegistryLocals.LOCAL.provides(savedStateOwnerDelegate2), OwnerLocals.LOCAL.provides(savedStateOwnerDelegate2)}, painter3, composer, (i2 & 112) | 8);
            boolean changed = composer.changedInstance(this) | composer.changedInstance(obj) | composer.changedInstance(savedStateOwnerDelegate2);
            Object remembered2 = composer.rememberedValue();
            if (changed || remembered2 == empty) {
                remembered2 = new DisposableCallback(this, obj, savedStateOwnerDelegate2, (byte) 14);
                composer.updateRememberedValue(remembered2);
            }
            Effects.disposableEffect(UnitValue.INSTANCE, (Invokable) remembered2, composer);
            // Leave reuse mode once the reader is back at the reusing group.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Gives the restart scope a block holding this saver, the key, the content and the
            // original flags.
            scope.block = new RestartBlock(this, obj, painter3, i, (byte) 12);
        }
    }
}
