/*
 * Adapts a bound receiver into an Invokable, with kind choosing how invoke forwards its argument.
 * Kind 0 hands an UpdateEvent to an EventHandler and returns UnitValue. Any other kind runs a
 * SuspendHandler with the given continuation and returns the COROUTINE_SUSPENDED marker when the
 * handler suspends, otherwise UnitValue.
 */
package unnamed;

public final class DelegatingLambda extends CallableRef implements Invokable {
    public final byte kind;

    @Override
    public final Object invoke(final Object receiver) {
        byte kind = this.kind;
        Object result = UnitValue.INSTANCE;
        Object delegate = this.boundReceiver;
        switch (kind) {
            case 0: {
                final UpdateEvent it = (UpdateEvent) receiver;
                ((EventHandler) delegate).handle(it);
                return result;
            }
            default: {
                final Continuation continuation = (Continuation) receiver;
                final Object obj = ((SuspendHandler) delegate).run(continuation);
                result = obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : UnitValue.INSTANCE;
                return result;
            }
        }
    }

    public DelegatingLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
