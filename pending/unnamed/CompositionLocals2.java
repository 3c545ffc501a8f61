/*
 * Holds six shared composition-local providers built from fixed defaults, plus a helper that
 * throws IllegalStateException naming a CompositionLocal.
 */
package unnamed;

public abstract class CompositionLocals2 {
    public static final LocalProvider localFirst = new LocalProvider(LocalDefaults.FIRST, (byte) 0);
    public static final LocalProvider localSecond = new LocalProvider(LocalDefaults.SECOND, (byte) 1);
    public static final StaticLocalProvider localThird = new StaticLocalProvider(ByteOpFunction.DEFAULT_OPERATION);
    public static final LocalProvider localFourth = new LocalProvider(LocalDefaults.THIRD, (byte) 1);
    public static final LocalProvider localFifth = new LocalProvider(LocalDefaults.FOURTH, (byte) 1);
    public static final LocalProvider localSixth = new LocalProvider(LocalDefaults.FIFTH, (byte) 1);

    /**
     * Always throws; for str "X" the message is "CompositionLocal X not present".
     */
    public static final void throwNotPresent(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
