package unnamed;

import android.widget.Toast;

import dev.acamol.qbit.R;
import dev.welteria.qbit.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function references bound to their receiver; kind picks the action. Kind 4 is MainActivity's
 * back press on its main screen (AppContent's dismiss callback). The other kinds wait in
 * ActivityActionRunnable.2.java; nothing in the build makes them.
 */
public final class ActivityActionRunnable extends FunctionReferenceImpl implements Function0 {
	public final byte kind;

	public ActivityActionRunnable(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
		super(arity, receiver, owner, name, signature, flags);
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		// Each kind is a different action bound to receiver; the cast in each branch must match
		// the receiver that kind was created with.
		byte kind = this.kind;
		Object receiver = this.receiver;
		switch (kind) {
				case 4 :
					MainActivity main = (MainActivity) receiver;
					int stable = MainActivity.$stable;
					main.getClass();

					long now = System.currentTimeMillis();

					// A second back press within two seconds closes the activity.
					if (now - main.lastBackPressTime < 2000) {
						main.finish();
					} else {
						main.lastBackPressTime = now;
						Toast.makeText(main, main.getString(R.string.press_back_again_to_exit), Toast.LENGTH_SHORT).show();
					}

					return Unit.INSTANCE;
				default:
					throw new AssertionError(kind);
		}
	}
}
