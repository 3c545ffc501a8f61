package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$OptionKind;

    // Maps the enum's ordinals to the case labels of the switches over it
    static {
        // Ordinals 0, 1 and 2 map to case labels 1, 2 and 3. Any other slot stays 0, which matches
        // no case.
        int[] ordinals = new int[OptionKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionKind = ordinals;
    }
}
