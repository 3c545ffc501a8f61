/*
 * Builds jc jobs from generated text and packs two values taken from a job into one long.
 */
package unnamed;

public abstract class yv4 {
    public static final String a = aq4.L("H", 10);

    public static long a(ty4 scope, tu0 arena, xc1 spec, ae2 baseline) {
        jc job = b(scope, arena, spec, baseline, 1, false);
        // The high 32 bits take ny3.o(job.a.b()) and the low 32 take ny3.o(job.f); for example, 3
        // and 5 give 0x0000000300000005. The mask stops a negative low value from filling the high
        // half.
        return (long) ny3.o(job.a.b()) << 32 | ny3.o(job.f) & 0xFFFFFFFFL;
    }

    public static final jc b(ty4 scope, tu0 arena, xc1 spec,
        ae2 baseline, int attempt, boolean force) {
        String text = ma0.m0(ak0.f0(0, attempt), "\n", null, null, new c44((byte) 21), 30);
        t31 empty = t31.f;
        nc layoutNode = new nc(text, scope, empty, empty, spec, baseline, arena, force);
        long constraints = mi0.b(0, 0, 0, 0, 15);
        return new jc(layoutNode, attempt, 1, constraints);
    }
}
