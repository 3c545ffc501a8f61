package unnamed;

public abstract class StartupClock {
    public static final int ZERO_INDEX = 0;
    // Captured once, when this class is first loaded
    public static final long startNanos = System.nanoTime();
}
