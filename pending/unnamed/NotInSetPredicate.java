/*
 * Predicate that returns true when a string key is not in the registry's key set.
 */
package unnamed;

public final class NotInSetPredicate implements CoroutineFunction1 {

    public final byte mode;
    public final KeyRegistry keySet;

    public NotInSetPredicate(KeyRegistry keySet, byte mode) {
        this.mode = mode;
        this.keySet = keySet;
    }

    /**
     * Both branches do the same thing: cast the input to String, null-check it, then invert
     * contains with XOR. For example, a key already in keys() gives false and a new key gives
     * true. A non-String input throws ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        int maskValue = (int) mode
                & 0xFF;

        final byte mask = (byte) maskValue;
        final byte type = mask;
        KeyRegistry value;
        String key;

        switch (type) {
            case 0: {
                value = keySet;
                key = (String) input;

                key.getClass();

                boolean result = value.keys().contains(key);

                boolean negated = true ^ result;
                return negated;
            }
            default: {
                value = keySet;
                key = (String) input;

                key.getClass();

                boolean result = value.keys().contains(key);

                boolean negated = true ^ result;
                return negated;
            }
        }
    }
}
