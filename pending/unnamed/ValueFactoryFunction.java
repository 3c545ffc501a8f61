/*
 * Kinds 0 and 2 build an oh2 from a dismiss callback, wrapping it in sh and attaching a kind 1 or
 * kind 3 instance of this class as its updater. Kinds 1 and 3 convert a packed ry0 pair through
 * source.U and store the repacked ints in target as bx1. The factory kinds pass on the same source
 * and target, so updates land in the holder this instance was built with.
 */
package unnamed;

import android.os.Build;

public final class ValueFactoryFunction implements rg1 {
	public final byte kind;
	public final tu0 source;
	public final kr2 target;

	public ValueFactoryFunction(tu0 sourceDensity, kr2 result, byte kind) {
		this.kind = kind;
		this.source = sourceDensity;
		this.target = result;
	}

	@Override
	public final Object f(Object m) {
		switch (kind) {
			case 0: {
				gg1 dismissCallback = (gg1) m;
				sh platformContext = new sh(dismissCallback, (byte) 10);
				tu0 density = source;
				kr2 target = this.target;
				ValueFactoryFunction updateNode = new ValueFactoryFunction(density, target, (byte) 1);
				l93 platform = n93.f;
				h54 dispatcher = rh2.a;
				// On SDK 28 yq1.E is passed in place of n93.f.
				return new oh2(platformContext, updateNode, Build.VERSION.SDK_INT == 28 ? yq1.E : platform);
			}
			case 1: {
				long packed = ((ry0) m).a;
				// Each half is converted by source.U and repacked with x in the high 32 bits and y
				// masked into the low 32; e.g. x = 3, y = -1 gives 0x00000003FFFFFFFF, and the
				// mask keeps y's sign bits out of x.
				int x = source.U(ry0.c(packed)), y = source.U(ry0.b(packed));
				long result = ((long) x) << 32 | ((long) y & 0xffffffffL);
				target.setValue(new bx1(result));
				return lc5.a;
			}
			case 2: {
				gg1 dismissCallback = (gg1) m;
				sh platformContext = new sh(dismissCallback, (byte) 12);
				tu0 density = source;
				kr2 target = this.target;
				ValueFactoryFunction updateNode = new ValueFactoryFunction(density, target, (byte) 3);
				l93 platform = n93.f;
				h54 dispatcher = rh2.a;
				return new oh2(platformContext, updateNode, Build.VERSION.SDK_INT == 28 ? yq1.E : platform);
			}
			default: {
				long packed = ((ry0) m).a;
				int x = source.U(ry0.c(packed)), y = source.U(ry0.b(packed));
				long result = ((long) x) << 32 | ((long) y & 0xffffffffL);
				target.setValue(new bx1(result));
				return lc5.a;
			}
		}
	}
}
