/*
 * Random source whose nextLong2 draws from the current thread's ThreadLocalRandom, unless a
 * subclass overrides threadLocalRandom() to return another Random.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource extends RandomBase {

    @Override
    public final long nextLong2() {
        return threadLocalRandom().nextLong();
    }

    public Random threadLocalRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        random.getClass();
        return random;
    }

    public RandomSource() {
        super(0);
    }
}
