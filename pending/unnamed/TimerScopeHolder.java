/*
 * On construction, starts job from the source's sessionFlow within this holder's scope, configured
 * by ar3(5000L, Long.MAX_VALUE); the source must be a SessionManager.
 */
package unnamed;

public final class TimerScopeHolder extends gg4 {
  public final iy2 job;

  public TimerScopeHolder(h10 source) {
    super();
    source.getClass();
    this.job =
        le0.R(
            ((SessionManager) source).sessionFlow,
            jg4.a(this),
            new ar3(5000L, Long.MAX_VALUE),
            null);
  }
}
