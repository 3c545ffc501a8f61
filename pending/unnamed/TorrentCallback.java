/*
 * Wraps a bound method reference as a two-argument callback whose variant byte picks both the
 * action and how the receiver and arguments are cast. Variant 0 forwards a composer and its change
 * mask to a content renderer; any other variant launches a PositionTask for a packed offset in the
 * host's scope.
 */
package unnamed;

public final class TorrentCallback extends FunctionRef implements Invokable2 {

    public final byte variant;

    public TorrentCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        this.variant = variant;
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unitValue = UnitValue.INSTANCE;
        byte variant = this.variant;
        Object target = this.receiver;
        switch (variant) {
            case 0:
                UiComposer composer = (UiComposer) first;
                // The change mask arrives boxed as a Number and is unboxed here; render takes it
                // before the composer.
                int changed = ((Number) second).intValue();
                ((ContentRenderer) target).render(changed, composer);
                break;

            case 1:
                long position = ((PackedOffset) first).packedValue;
                CallbackContext context = (CallbackContext) second;
                ActionHost host = (ActionHost) target;
                // Variant 1 and the default branch differ only in the tag handed to PositionTask,
                // 2 here and 1 below.
                CoroutineLauncher.launch(host.scopeSource.getScope(), null, null, new PositionTask(host, position, null, (byte) 2), 3);
                break;

            default:
                long otherPosition = ((PackedOffset) first).packedValue;
                CallbackContext otherContext = (CallbackContext) second;
                ActionHost otherHost = (ActionHost) target;
                CoroutineLauncher.launch(otherHost.scopeSource.getScope(), null, null, new PositionTask(otherHost, otherPosition, null, (byte) 1), 3);
                break;
        }
        return unitValue;
    }
}
