/*
 * Bundles the arguments for one of two icon-rendering calls into a two-argument callable, and the
 * constructor used decides which call. The first constructor sets opcode 0 and stores a Renderer
 * and an Invokable. The second sets opcode 1 and stores a Snapshot and a Composition in the same
 * two Object fields. invoke takes a Composer and a number, casts the stored fields back to their
 * types and forwards everything to AddIcons.apply or CloseIcons.render, always returning
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class PairedTaskDispatcher extends BaseDispatcher implements Invokable2 {
    public final byte opcode;
    public final Environment context;
    public final Scheduler scheduler;
    public final Invokable delegate;
    /**
     * Typed as Object because it holds a Renderer under opcode 0 and a Snapshot under opcode 1.
     */
    public final Object handler;
    /**
     * Holds an Invokable under opcode 0 and a Composition under opcode 1, so its cast in invoke
     * must match the opcode.
     */
    public final Object callback;
    public final ContentBuilder options;
    public final int flags;

    public PairedTaskDispatcher(Environment environment, Scheduler scheduler, Invokable invokable, Renderer renderer, Invokable invokable2, ContentBuilder contentBuilder, int i) {
        super(2);
        this.opcode = (byte) 0;
        this.context = environment;
        this.scheduler = scheduler;
        this.delegate = invokable;
        this.handler = renderer;
        this.callback = invokable2;
        this.options = contentBuilder;
        this.flags = i;
    }

    public PairedTaskDispatcher(Environment environment, Invokable invokable, Scheduler scheduler, Composition composition, Snapshot snapshot, ContentBuilder contentBuilder, int i) {
        super(2);
        this.opcode = (byte) 1;
        this.context = environment;
        this.delegate = invokable;
        this.scheduler = scheduler;
        this.callback = composition;
        this.handler = snapshot;
        this.options = contentBuilder;
        this.flags = i;
    }

    @Override // unnamed.Invokable2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        // Any opcode other than 0 takes the default branch, so opcode 1 reaches CloseIcons.
        switch (this.opcode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Renderer renderer = (Renderer) this.handler;
                Invokable invokable = (Invokable) this.callback;
                // The lowest bit is ORed into the stored flags before conversion, so flags 4
                // becomes 5 before it is passed on.
                updateChangedFlags = IntCompat.updateChangedFlags(this.flags | 1);
                AddIcons.apply(this.context, this.scheduler, this.delegate, renderer, invokable, this.options, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Composition composition = (Composition) this.callback;
                Snapshot snapshot = (Snapshot) this.handler;
                updateChangedFlags = IntCompat.updateChangedFlags(this.flags | 1);
                CloseIcons.render(this.context, this.delegate, this.scheduler, composition, snapshot, this.options, composer2, updateChangedFlags);
                return UnitValue.INSTANCE;
        }
    }
}
