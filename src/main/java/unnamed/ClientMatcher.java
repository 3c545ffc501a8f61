/*
 * A predicate over the authenticator's activity and prompt pairs that matches the entries owned by
 * one activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Matches the authenticator's client entries (activity and prompt pairs) of one activity. Kind 0
 * drops an earlier entry when the activity binds again, kind 1 drops it when it unbinds.
 */
public final class ClientMatcher implements Function1<Pair, Boolean> {
  public final FragmentActivity activity;
  public final byte kind;

  public ClientMatcher(FragmentActivity activity, byte kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public final Boolean invoke(Pair client) {
    // Compares by reference, so only this exact activity instance matches, whatever the kind.
    return client.getFirst() == activity;
  }
}
