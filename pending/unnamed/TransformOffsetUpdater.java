/*
 * Three-argument suspend function that takes a gesture scope and a packed position, requests the
 * node's service local, then unpacks the position into the tracker's pointer coordinates. invoke
 * creates a fresh instance per call with the given continuation, stores the position in it and
 * runs invokeSuspend immediately. The receiving instance therefore only carries the node and keeps
 * no position of its own.
 */
package unnamed;

public final
class TransformOffsetUpdater extends SuspendTask implements ThreeArgFunction {
  public long position;
  public final PointerTracker node;

  public TransformOffsetUpdater(
      final PointerTracker node,
      final ContinuationRef con)
  { super(3, con);
    this.node = node;
  }

  @Override
  public Object invoke(final Object p0, final Object p1, final Object p2) {
    final GestureScope scope = (GestureScope)p0;
    final Timestamp timestamp = ((Timestamp)p1);
    final long longValue = timestamp.packed;
    final TransformOffsetUpdater updater = new TransformOffsetUpdater(node, (ContinuationRef)p2);
    updater.position = longValue;
    final UnitValue unit = UnitValue.INSTANCE;
    updater.invokeSuspend(unit);
    return unit;
  }

  @Override
  public Object invokeSuspend(final Object p0) {
    final long position = this.position;
    // A failed resume value is rethrown here, before the service is requested or the tracker
    // changes.
    RuntimeKt.throwOnFailure(p0);
    final LocalKey key = Locals.service;
    final PointerTracker tracker = this.node;
    // The service request comes before the coordinates are written.
    ServiceHandle.request((ServiceHandle)NodeKt.currentValueOf(tracker, key));
    // the position packs x in the high and y in the low 32 bits
    tracker.pointerX = Float.intBitsToFloat((int)(position >> 32));
    // For example, packed 0x3F800000_40000000 gives x 1.0f and y 2.0f.
    tracker.pointerY = Float.intBitsToFloat((int)(position & 4294967295L));
    return UnitValue.INSTANCE;
  }
}
