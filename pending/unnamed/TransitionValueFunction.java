/*
 * Picks a value from an enter or exit spec, chosen by kind. Kinds 0 and 2 look at a p85
 * transition: PreEnter to Visible reads the enter spec, Visible to PostExit reads the exit spec,
 * and anything else returns a k41 default. Kinds 1 and 3 map a d41 ordinal to a float, with 1.0f
 * for ordinal 1 or a missing spec.
 */
package unnamed;

public final class TransitionValueFunction implements rg1 {
	public final byte kind;
	public final q41 enterSpec;
	public final z51 exitSpec;

	public TransitionValueFunction(q41 enter, z51 exit, byte kind) {
		this.kind = kind;
		this.enterSpec = enter;
		this.exitSpec = exit;
	}

	@Override
	public final Object f(Object m) {
		Float f = null;
		switch (kind) {
			case 0: {
				p85 t = (p85) m;
				n81 b = k41.d;
				// For each matched transition the spec's b wins when present; a null spec or a
				// null b falls back to the default.
				if (t.b(d41.PreEnter, d41.Visible)) {
					a71 s = enterSpec.a.a;
					return s != null && s.b != null ? s.b : b;
				} else if (t.b(d41.Visible, d41.PostExit)) {
					a71 s = exitSpec.a.a;
					return s != null && s.b != null ? s.b : b;
				} else return b;
			}
			case 1: {
				// Ordinal 0 reads the enter spec, 1 is fixed at 1.0f, 2 reads the exit spec, and
				// any other ordinal goes to vn.b().
				switch (((d41) m).ordinal()) {
					case 0:
						a71 s = enterSpec.a.a;
						return s != null ? s.a : 1.0f;
					case 1:
						return 1.0f;
					case 2:
						a71 s1 = exitSpec.a.a;
						return s1 != null ? s1.a : 1.0f;
					default:
						vn.b();
						return f;
				}
			}
			// Same lookup as kind 0 but on field d of each spec and its c value, with k41.e as the
			// default.
			case 2: {
				p85 t = (p85) m;
				n81 b = k41.e;
				if (t.b(d41.PreEnter, d41.Visible)) {
					px3 s = enterSpec.a.d;
					return s != null && s.c != null ? s.c : b;
				} else if (t.b(d41.Visible, d41.PostExit)) {
					px3 s = exitSpec.a.d;
					return s != null && s.c != null ? s.c : b;
				} else return b;
			}
			default: {
				switch (((d41) m).ordinal()) {
					case 0:
						px3 s = enterSpec.a.d;
						return s != null ? s.a : 1.0f;
					case 1:
						return 1.0f;
					case 2:
						px3 s1 = exitSpec.a.d;
						return s1 != null ? s1.a : 1.0f;
					default:
						vn.b();
						return f;
				}
			}
		}
	}
}
