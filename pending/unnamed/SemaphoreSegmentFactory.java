/*
 * Singleton function reference that creates SemaphoreSegment objects. invoke takes a segment id as
 * a Number and the previous segment, and builds a new segment linked to it with 0 as the last
 * argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReference implements CoroutineFunction2 {

    /**
     * The shared instance; its strings name the createSegment function and its JVM signature.
     */
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSegmentKt.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();

        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreSegmentKt.segmentSize;
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public SemaphoreSegmentFactory(int i, Class kClass, String str, String str2, int i2) {
        super(i, kClass, str, str2, i2);
    }
}
