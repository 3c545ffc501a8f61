/*
 * Acts as a two-argument callback whose behaviour is picked by the kind byte given at
 * construction. Kinds 0 to 4 take an InteractionDataSource and an int flag word, ask
 * shouldExecute, and either skip to the group end or do nothing. Kind 5 does the same but draws
 * ArrowBackIcons when not skipping. Any other kind reads its arguments as a ReadContext and a
 * ColorValue and turns the color into a result.
 */
package unnamed;

public final class KindContent implements ContentLambda {
    /**
     * Shared instances, one per kind from 0 to 6. Each holds only its kind byte, so one instance
     * can serve every call.
     */
    public static final KindContent KIND_FIVE = new KindContent((byte) 5);
    public static final KindContent KIND_FOUR = new KindContent((byte) 4);
    public static final KindContent KIND_ONE = new KindContent((byte) 1);
    public static final KindContent KIND_SIX = new KindContent((byte) 6);
    public static final KindContent KIND_THREE = new KindContent((byte) 3);
    public static final KindContent KIND_TWO = new KindContent((byte) 2);
    public static final KindContent KIND_ZERO = new KindContent((byte) 0);
    public final byte kind;

    public KindContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        // Never set to true, so each ternary below reduces to the (flags & 3) != 2 test.
        boolean z = false;
        switch (this.kind) {
            case 0:
                InteractionDataSource interactionDataSource = (InteractionDataSource) obj;
                int intValue = ((Number) obj2).intValue();
                // For flags 2 the call gets 0 and false; for flags 3 it gets 1 and true. A false
                // answer ends in skipToGroupEnd, and both paths return the unit value.
                if (!interactionDataSource.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    interactionDataSource.skipToGroupEnd();
                    return unit;
                }
                return unit;
            case 1:
                InteractionDataSource interactionDataSource2 = (InteractionDataSource) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!interactionDataSource2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    interactionDataSource2.skipToGroupEnd();
                    return unit;
                }
                return unit;
            case 2:
                InteractionDataSource interactionDataSource3 = (InteractionDataSource) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!interactionDataSource3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2 ? true : z)) {
                    interactionDataSource3.skipToGroupEnd();
                    return unit;
                }
                return unit;
            case 3:
                InteractionDataSource interactionDataSource4 = (InteractionDataSource) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (!interactionDataSource4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2 ? true : z)) {
                    interactionDataSource4.skipToGroupEnd();
                    return unit;
                }
                return unit;
            case 4:
                InteractionDataSource interactionDataSource5 = (InteractionDataSource) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (!interactionDataSource5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2 ? true : z)) {
                    interactionDataSource5.skipToGroupEnd();
                    return unit;
                }
                return unit;
            case 5:
                InteractionDataSource interactionDataSource6 = (InteractionDataSource) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (!interactionDataSource6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2 ? true : z)) {
                    interactionDataSource6.skipToGroupEnd();
                    return unit;
                }
                // Reached only when shouldExecute returns true, so the icon is drawn only on a
                // pass that is not skipped.
                ArrowBackIcons.render(null, 0.0f, 0L, interactionDataSource6, 0, 7);
                return unit;
            default:
                ReadContext readContext = (ReadContext) obj;
                long value = ((ColorValue) obj2).value;
                // A color value of 16 yields Boolean.FALSE instead of a number. Any other value
                // goes through MaterialIcons.toArgb and comes back as a boxed Integer. The
                // ReadContext cast above still runs, so a first argument of another type throws
                // ClassCastException.
                return value == 16L ? (Object) Boolean.FALSE : Integer.valueOf(MaterialIcons.toArgb(value));
        }
    }
}
