/*
 * Wraps another sequence and a function. The iterator it gives is a PredicateIterator when mode is
 * 0 and a MappingIterator otherwise.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceWrapper implements ItemSequence {
    public final byte mode;
    public final ItemSequence sequence;
    public final CoroutineFunction1 mapper;

    public SequenceWrapper(ItemSequence sequence, CoroutineFunction1 map, byte mode) {
        this.mode = mode;
        this.sequence = sequence;
        this.mapper = map;
    }

    /**
     * Each call returns a new iterator built on this wrapper, which holds sequence and mapper.
     */
    @Override
    public final Iterator iterator() {
        int value = mode & 0xFF;

        final byte choice = (byte) value;

        switch (choice) {
            case 0: {
                Iterator inner = new PredicateIterator(this);
                return inner;
            }
            default: {
                Iterator inner = new MappingIterator(this);
                return inner;
            }
        }
    }
}
