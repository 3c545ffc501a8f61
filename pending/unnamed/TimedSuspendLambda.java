/*
 * Holds three long values and a click callback. invoke casts its first argument to the composer,
 * requires its second to be an Integer, replays the stored values into WidgetsKt.render and
 * returns Unit.
 */
package unnamed;

public final
class TimedSuspendLambda implements SuspendFunction2 {
  public final long            first;
  public final long            second;
  public final long            third;
  public final DismissCallback onClick;

  @Override
  public Object invoke(final Object p0, final Object p1) {
    final ComposerRef composer = (ComposerRef)p0;
    ((Integer)p1).getClass();
    // Change flags are rebuilt from the constant 1 on every call. The constructor's flags argument
    // is never stored.
    final int changed = RuntimeKt.updateChanged(1);
    WidgetsKt.render(
        first,
        second,
        third,
        onClick,
        composer,
        changed);
    return UnitValue.INSTANCE;
  }

  public TimedSuspendLambda(
      final long first,
      final long second,
      final long third,
      final DismissCallback onClick,
      final int flags)
  { this.first = first;
    this.second = second;
    this.third = third;
    this.onClick = onClick;
  }
}
