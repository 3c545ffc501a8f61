/*
 * A one-argument function whose behaviour is fixed by a kind byte set at construction. apply
 * switches on that byte, casts its argument to the type the chosen branch expects, and returns
 * either a derived value or the shared unit value. The shared OPERATION constants cover kinds 0 to
 * 29, each with arity 1. Kind 29, and any value outside 0 to 28, falls to the default branch,
 * which either releases an observer host's pending entries or reschedules the node. An instance
 * holds no state of its own beyond the kind, so one constant can be reused by any caller.
 */
package unnamed;

import android.content.Context;

public final class ByteOpFunction extends LambdaBase implements Invokable {

    /**
     * Each constant pairs arity 1 with a kind equal to its suffix, so OPERATION_11 runs the colour
     * branch of apply and OPERATION_29 runs the default observer branch.
     */
    public static final ByteOpFunction OPERATION_0 = new ByteOpFunction(1, (byte) 0);

    public static final ByteOpFunction OPERATION_1 = new ByteOpFunction(1, (byte) 1);

    public static final ByteOpFunction OPERATION_2 = new ByteOpFunction(1, (byte) 2);

    public static final ByteOpFunction OPERATION_3 = new ByteOpFunction(1, (byte) 3);

    public static final ByteOpFunction OPERATION_4 = new ByteOpFunction(1, (byte) 4);

    public static final ByteOpFunction OPERATION_5 = new ByteOpFunction(1, (byte) 5);

    public static final ByteOpFunction OPERATION_6 = new ByteOpFunction(1, (byte) 6);

    public static final ByteOpFunction OPERATION_7 = new ByteOpFunction(1, (byte) 7);

    public static final ByteOpFunction OPERATION_8 = new ByteOpFunction(1, (byte) 8);

    public static final ByteOpFunction OPERATION_9 = new ByteOpFunction(1, (byte) 9);

    public static final ByteOpFunction OPERATION_10 = new ByteOpFunction(1, (byte) 10);

    public static final ByteOpFunction OPERATION_11 = new ByteOpFunction(1, (byte) 11);

    public static final ByteOpFunction OPERATION_12 = new ByteOpFunction(1, (byte) 12);

    public static final ByteOpFunction OPERATION_13 = new ByteOpFunction(1, (byte) 13);

    public static final ByteOpFunction OPERATION_14 = new ByteOpFunction(1, (byte) 14);

    public static final ByteOpFunction OPERATION_15 = new ByteOpFunction(1, (byte) 15);

    public static final ByteOpFunction OPERATION_16 = new ByteOpFunction(1, (byte) 16);

    public static final ByteOpFunction OPERATION_17 = new ByteOpFunction(1, (byte) 17);

    public static final ByteOpFunction OPERATION_18 = new ByteOpFunction(1, (byte) 18);

    public static final ByteOpFunction OPERATION_19 = new ByteOpFunction(1, (byte) 19);

    public static final ByteOpFunction OPERATION_20 = new ByteOpFunction(1, (byte) 20);

    public static final ByteOpFunction OPERATION_21 = new ByteOpFunction(1, (byte) 21);

    public static final ByteOpFunction OPERATION_22 = new ByteOpFunction(1, (byte) 22);

    public static final ByteOpFunction OPERATION_23 = new ByteOpFunction(1, (byte) 23);

    public static final ByteOpFunction OPERATION_24 = new ByteOpFunction(1, (byte) 24);

    public static final ByteOpFunction OPERATION_25 = new ByteOpFunction(1, (byte) 25);

    public static final ByteOpFunction OPERATION_26 = new ByteOpFunction(1, (byte) 26);

    public static final ByteOpFunction OPERATION_27 = new ByteOpFunction(1, (byte) 27);

    public static final ByteOpFunction OPERATION_28 = new ByteOpFunction(1, (byte) 28);

    public static final ByteOpFunction OPERATION_29 = new ByteOpFunction(1, (byte) 29);

    /**
     * Chooses the branch in apply; any value outside 0 to 28 takes the default observer branch,
     * not an error.
     */
    public final byte kind;

    public ByteOpFunction(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p0) {
        byte kind = this.kind;
        // Stays null unless the kind 13 argument is a LayoutTreeNode; no other branch reads it.
        LayoutTreeNode treeNode = null;
        UnitValue unit = UnitValue.INSTANCE;
        // Most branches begin by casting the argument, so passing the wrong type for a kind fails
        // there with ClassCastException before any work is done.
        switch (kind) {
            case 0:
                {
                    ElementRef k = (ElementRef) p0;
                    // The cast rejects any argument that is not an ElementRef; every ElementRef,
                    // and null, gives true.
                    return Boolean.TRUE;
                }
            case 1:
                {
                    // Looks up the observed key in the holder's semantics config and returns the
                    // stored value as is; kind 3 performs the same lookup.
                    SemanticsConfig config = ((SemanticsHolder) p0).getConfig();
                    SemanticsKey key = SemanticsKeys.observedKey;
                    return config.entries.get(key);
                }
            case 2:
                {
                    LocalConsumer consumer = (LocalConsumer) p0;
                    LocalKey configLocal = AndroidLocals.configurationLocal;
                    LocalReads.currentValueOf(consumer, configLocal);
                    // The configuration local is read first and its value is discarded; the result
                    // is the Resources of the Context held in the context local.
                    return ((Context) LocalReads.currentValueOf(consumer, AndroidLocals.contextLocal)).getResources();
                }
            case 3:
                {
                    SemanticsConfig config = ((SemanticsHolder) p0).getConfig();
                    SemanticsKey key = SemanticsKeys.observedKey;
                    return config.entries.get(key);
                }
            case 4:
                {
                    DatabaseHandle md = (DatabaseHandle) p0;
                    PropertyRef[] properties = HandleUtils.properties;
                    // The unit value is stored under the marker key, so the key's presence is all
                    // it conveys; kind 7 does the same with the secondary marker key.
                    md.set(SemanticsKeys.markerKey, unit);
                    return unit;
                }
            // Unboxing to long makes a non-Number argument fail the cast, and a null one throw
            // NullPointerException; kind 12 behaves the same way.
            case 5:
                {
                    ((Number) p0).longValue();
                    return unit;
                }
            case 6:
                {
                    row go = (row) p0;
                    return unit;
                }
            case 7:
                {
                    DatabaseHandle md = (DatabaseHandle) p0;
                    PropertyRef[] properties = HandleUtils.properties;
                    md.set(SemanticsKeys.secondaryMarkerKey, unit);
                    return unit;
                }
            case 8:
                {
                    row go = (row) p0;
                    return unit;
                }
            case 9:
                {
                    // Returns the same Boolean; the booleanValue call makes a null argument throw
                    // NullPointerException, as in kind 10.
                    Boolean b = (Boolean) p0;
                    b.booleanValue();
                    return b;
                }
            case 10:
                {
                    Boolean b = (Boolean) p0;
                    b.booleanValue();
                    return b;
                }
            case 11:
                {
                    // The colour is converted to Oklab first. The 4D vector then takes alpha
                    // first, followed by the red, green and blue components of the converted
                    // value, so the vector order differs from the order the components are read.
                    long converted = Color.convert(((Color) p0).value, ColorSpaces.Oklab);
                    float red = Color.red(converted);
                    float green = Color.green(converted);
                    float blue = Color.blue(converted);
                    float alpha = Color.alpha(converted);
                    return new AnimationVector4D(alpha, red, green, blue);
                }
            case 12:
                {
                    ((Number) p0).longValue();
                    return unit;
                }
            case 13:
                {
                    ComposeTreeNode target = (ComposeTreeNode) p0;
                    // Only a LayoutTreeNode is checked for deactivation; any other node type
                    // passes through and unit is returned.
                    if (target instanceof LayoutTreeNode) {
                        treeNode = (LayoutTreeNode) target;
                    }
                    if (treeNode != null && treeNode.isDeactivated) {
                        Preconditions.fail("Apply is called on deactivated node " + target);
                    }
                    return unit;
                }
            case 14:
                // True for any node that is not a StateHolder2; a null node also gives true,
                // because instanceof is false for null.
                return !((ItemNode) p0 instanceof StateHolder2);
            case 15:
                // Identity: returns the argument unchanged, including null.
                return p0;
            case 16:
                {
                    // A null matrix throws NullPointerException on the field read; kind 17 is
                    // identical.
                    float[] values = ((FloatMatrix) p0).values;
                    return unit;
                }
            case 17:
                {
                    float[] values = ((FloatMatrix) p0).values;
                    return unit;
                }
            case 18:
                // Delegates entirely to ValueMapper.map with the raw argument.
                return ValueMapper.map(p0);
            case 19:
                {
                    // The packed origin holds the x fraction in the high 32 bits and the y fraction in the low 32 bits.
                    long tOrigin = ((TransformOrigin) p0).packedValue;
                    // Each half is reinterpreted as float bits rather than converted numerically,
                    // so the vector receives the exact stored fractions.
                    return new AnimationVector2D(Float.intBitsToFloat((int) (tOrigin >> 32)),
                            Float.intBitsToFloat((int) (tOrigin & 0xffffffffL)));
                }
            case 20:
                {
                    AnimationVector2D animationVector2D = (AnimationVector2D) p0;
                    // Packs v1 and then v2 with the same helper that builds
                    // TransformOrigin.CENTER, and wraps the resulting long.
                    long packed = ShareIconCache.packFloats(animationVector2D.v1, animationVector2D.v2);
                    return new TransformOrigin(packed);
                }
            case 21:
                {
                    z84 segment = (z84) p0;
                    // Ignores the segment and returns a spring built from these fixed arguments;
                    // kind 24 returns the shared fallback spec instead.
                    return AnimationSpecs.spring(0.0F, 0.0F, null, 7);
                }
            case 22:
                {
                    // Reads the packed long, then returns a new PackedInts of zero whatever it
                    // held; kind 23 does the same.
                    long packed = ((PackedInts) p0).packed;
                    return new PackedInts(0L);
                }
            case 23:
                {
                    long packed = ((PackedInts) p0).packed;
                    return new PackedInts(0L);
                }
            case 24:
                {
                    z84 segment = (z84) p0;
                    return DefaultSpecs.fallback;
                }
            case 25:
                {
                    DrawCallbackScope hw = (DrawCallbackScope) p0;
                    return unit;
                }
            case 26:
                {
                    DrawCallbackScope hw = (DrawCallbackScope) p0;
                    return unit;
                }
            case 27:
                {
                    DrawingScope drawScope = (DrawingScope) p0;
                    return unit;
                }
            case 28:
                // Passes the scope to DrawingScope.drawRect with these fixed arguments and returns
                // unit.
                DrawingScope.drawRect((DrawingScope) p0, Color.g, 0L, 0L, 0.0F, 126);
                return unit;
            default:
                {
                    // Without a callback the pending entries are released and cleared, otherwise observation is rescheduled.
                    ObserverNode node = (ObserverNode) p0;
                    // A detached node or a disposed host leads to no action; unit is returned in
                    // every case.
                    if (node.isAttached()) {
                        ObserverHost host = node.owner;
                        if (!host.disposed) {
                            Invokable callback = node.source.currentCallback();
                            EntrySet pending = host.pendingEntries;
                            if (callback == null) {
                                if (pending != null) {
                                    Object[] elements = pending.elements;
                                    long[] metadata = pending.metadata;
                                    // lastIndex is the final metadata group to scan. With a
                                    // metadata array of length 1 it is negative, so the scan is
                                    // skipped but the set is still cleared.
                                    int lastIndex = metadata.length - 2;
                                    if (lastIndex >= 0) {
                                        int groupIndex = 0;
                                        while (true) {
                                            long group = metadata[groupIndex];
                                            // A group that fails this mask test is skipped without
                                            // reading its slots; every other group is walked slot
                                            // by slot.
                                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Gives 8 slots for every group before the last and
                                                // 7 for the last. With lastIndex 2: groupIndex 0
                                                // gives ~(-2) >>> 31 = 0, so 8 slots; groupIndex 2
                                                // gives ~0 >>> 31 = 1, so 7 slots.
                                                int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // The low byte holds the current slot's metadata,
                                                    // and the shift below moves to the next slot. Only
                                                    // slots whose byte is below 128 have their element,
                                                    // at index groupIndex * 8 + slot, released.
                                                    if ((0xffL & group) < 128L) {
                                                        host.release((SetEntry) elements[(groupIndex << 3) + slot]);
                                                    }
                                                    group >>= 8;
                                                }
                                                // A short slot count marks the last group, so the
                                                // scan ends here.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            // Reached when the last group failed the mask test and
                                            // so bypassed the break above.
                                            if (groupIndex == lastIndex) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                    }
                                    // Clearing only after the scan keeps every element readable
                                    // while it is being released.
                                    pending.clear();
                                }
                            } else {
                                // The host stores the callback only after schedule has been called
                                // for the node.
                                host.schedule(node, 9223372034707292159L, 0L);
                                host.callback = callback;
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
