/*
 * Holds the locals of SourceLoader.load in eight value slots and a handler between suspensions.
 * When resumed, it stores the incoming value, flags a resumption and re-enters load with itself.
 */
package unnamed;

public final class SubscriptionContinuation extends BaseContinuation {
    public Object valueFirst;
    public Object valueSecond;
    public Object valueThird;
    public ContentTransform handler;
    public Object valueFourth;
    public Object valueFifth;
    public Object valueSixth;
    public Object valueSeventh;
    public Object valueEighth;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SourceLoader.load(null, null, null, null, null, null, null, this);
    }

    public SubscriptionContinuation(CoroutineContinuation completion) {
        super(completion);
    }
}
