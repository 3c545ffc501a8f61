/*
 * Adapts one of several objects into a pointer-input handler, with the variant byte deciding how
 * runnable is cast and which block it starts. Each case wraps runnable in its own block and runs
 * it against the scope through ApiUtils.runInScope, ChannelUtils.i, SourceLoader.d or hv3.Q0. It
 * then returns either the COROUTINE_SUSPENDED marker, so the caller can suspend, or UnitValue.a
 * once the block completed without suspending. runnable must have the type its variant expects,
 * otherwise the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final byte variant;
    public final Object runnable;

    public PointerInputHandler(Object runnable, byte variant) {
        this.variant = variant;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke(xp2 scope, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                ma owner = (ma) this.runnable;
                Object result = ApiUtils.runInScope(scope, new ka(owner, null, (byte) 0), continuation);
                // Passes the suspended marker through unchanged; any completed result becomes
                // UnitValue.a.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.a;
            }
            case 1: {
                Destinations destinations = (Destinations) this.runnable;
                Object result = ChannelUtils.i(new CoroutineTask(scope, destinations, null, (byte) 22), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.a;
            }
            case 2: {
                Action action = (Action) this.runnable;
                // The trailing 7 is passed to SourceLoader.d as given.
                Object result = SourceLoader.d(scope, null, new lg(action, (byte) 2), continuation, 7);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.a;
            }
            case 3: {
                nd0 target = (nd0) this.runnable;
                ep block = new ep(target, null, (byte) 1);
                // This case needs scope to be an hv3, because it calls Q0 on it directly.
                Object result = ((hv3) scope).Q0(block, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.a;
            }
            case 4: {
                ht3 holder = (ht3) this.runnable;
                Object result = ApiUtils.runInScope(scope, new xr1(holder, null, (byte) 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.a;
            }
            case 5: {
                StateHolderViewModel viewModel = (StateHolderViewModel) this.runnable;
                // Wraps the view model's tryShowContextMenu as a method reference and passes it to
                // the ka block.
                MethodReferenceLambda reference = new MethodReferenceLambda(1, viewModel, StateHolderViewModel.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 13);
                Object result = ApiUtils.runInScope(scope, new ka(reference, null, (byte) 1), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = UnitValue.a;
                }
                return result == suspended ? result : UnitValue.a;
            }
            case 6: {
                b04 node = (b04) this.runnable;
                SelectionLayout selectionLayout = node.A;
                zz3 selectionState = node.z;
                hv3 pointerScope = (hv3) scope;
                pointerScope.getClass();
                // Takes config from the E field of the object that SerializationUtil.B returns for
                // the pointer scope.
                ag4 config = SerializationUtil.B(pointerScope).E;
                ya configHolder = new ya(config, (byte) 2);
                // The block gets the config holder together with the node's selection layout A and
                // selection state z.
                Object result = ApiUtils.runInScope(scope, new xr1(configHolder, selectionLayout, selectionState, null), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = UnitValue.a;
                }
                return result == suspended ? result : UnitValue.a;
            }
            // Every variant value not listed above, including any above 6, lands here and treats
            // runnable as oy3.
            default: {
                oy3 state = (oy3) this.runnable;
                Object result = ChannelUtils.i(new SuspendActionLambda(scope, state, null, (byte) 3), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = UnitValue.a;
                }
                return result == suspended ? result : UnitValue.a;
            }
        }
    }
}
