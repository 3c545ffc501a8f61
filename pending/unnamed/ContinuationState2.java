/*
 * Saved frame for BuilderKt.awaitGesture, keeping its locals across suspension in the L$, J$, Z$
 * and F$ fields. On resumption the result is stored, the sign bit of label is set, and
 * awaitGesture is re-entered with this frame while its other arguments are passed as null or zero.
 */
package unnamed;

public final class ContinuationState2
extends Continuation2 {
    public GestureScope L$0;
    public SpeedTracker L$1;
    public PointerState L$2;
    public ChangeRecord L$3;
    public PositionTracker L$4;
    public long J$0;
    public long J$1;
    public boolean Z$0;
    public float F$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return BuilderKt.awaitGesture(null, 0L, null, this);
    }

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }
}
