/*
 * A single class implements many small callback interfaces, and the byte kind fixed at
 * construction picks the branch taken by attach, decode, encode and toString; all other instance
 * methods behave the same for every kind. Shared instances are exposed as static constants. The
 * static textFieldColors builds and caches filled text field colors on a ThemeColors scheme, while
 * renderEffects and renderLabel are composable render functions that register recomposers carrying
 * their own arguments. decode and encode form a pair for booleans, signed longs and UTF-8 strings.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.EOFException;
import java.net.ProtocolException;

public class KindDescriptor implements
        FloatDefault, StateClearer, EquivalencePolicy, DensityProvider, ValueCodec, BoundaryFinder, ItemMatcher,
        ClientPlugin, HorizontalArranger, VerticalArranger, PipelineInstaller, CenterArranger, EmptyMarker {
    /**
     * Shared instances, one per kind byte; equals is not overridden here, so each constant is a
     * distinct identity from any new instance with the same byte.
     */
    public static final KindDescriptor SEND_PIPELINE_PLUGIN = new KindDescriptor((byte) 1);
    public static final KindDescriptor KIND_TWO = new KindDescriptor((byte) 2);
    public static final KindMarker MARKER_NINE = new KindMarker((byte) 9);
    public static final KindDescriptor KIND_FOUR = new KindDescriptor((byte) 4);
    public static final KindDescriptor KIND_FIVE = new KindDescriptor((byte) 5);
    public static final KindDescriptor EMPTY_OBJECT = new KindDescriptor((byte) 6);
    public static final FloatRect UNSPECIFIED_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final KindDescriptor KIND_EIGHT = new KindDescriptor((byte) 8);
    public static final KindDescriptor KIND_NINE = new KindDescriptor((byte) 9);
    public static final KindDescriptor KIND_TEN = new KindDescriptor((byte) 10);
    public static final KindDescriptor KIND_ELEVEN = new KindDescriptor((byte) 11);
    public static final KindDescriptor BEFORE_RECEIVE_PLUGIN = new KindDescriptor((byte) 12);
    public static final KindDescriptor REQUEST_PIPELINE_PLUGIN = new KindDescriptor((byte) 13);
    public static final KindDescriptor RECEIVE_PIPELINE_PLUGIN = new KindDescriptor((byte) 14);
    public static final KindDescriptor KIND_FIFTEEN = new KindDescriptor((byte) 15);
    public static final KindDescriptor STRUCTURAL_EQUALITY = new KindDescriptor((byte) 16);
    public static final KindDescriptor KIND_SEVENTEEN = new KindDescriptor((byte) 17);
    public static final KindDescriptor KIND_EIGHTEEN = new KindDescriptor((byte) 18);
    public static final SharedRegistry REGISTRY = new SharedRegistry();
    /**
     * Selects the switch branch in attach, decode, encode and toString; a kind not listed in a
     * switch takes that switch's default branch.
     */
    public final byte kind;

    public KindDescriptor(byte kind) {
        this.kind = kind;
    }

    // Returns the cached field colors of the scheme, rebuilding them from the filled field tokens when absent.
    public static FieldColors textFieldColors(ThemeColors scheme, SelectionColorSet selectionColors) {
        // The cache lives on the scheme, so repeated calls with equal selection colors return one
        // shared FieldColors instance without reading any tokens.
        FieldColors cached = scheme.cachedTextFieldColors;
        if (cached != null) {
            if (CommonFunctions.areEqual(cached.textSelectionColors, selectionColors)) {
                return cached;
            }
            // Only the selection colors differ, so the cached colors are copied with the new set
            // and that copy replaces the cache entry.
            return scheme.cachedTextFieldColors = FieldColors.withSelectionColors(cached, selectionColors);
        }
        long focusedTextColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.focusInputColor);
        long unfocusedTextColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.inputColor);
        ColorToken disabledInputToken = FilledFieldTokens.disabledInputColor;
        long disabledInputBase = ThemeColorLookup.fromToken(scheme, disabledInputToken);
        float disabledInputOpacity = FilledFieldTokens.disabledInputOpacity;
        // Disabled variants take the base token color with its alpha set from a separate opacity
        // token; the same pattern repeats for the indicator, icons, label and supporting text.
        long disabledTextColor = ColorMath.withAlpha(disabledInputOpacity, disabledInputBase);
        long errorTextColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.errorInputColor);
        ColorToken containerToken = FilledFieldTokens.containerColor;
        // All four container states read the same containerColor token, so they get the same
        // color.
        long focusedContainerColor = ThemeColorLookup.fromToken(scheme, containerToken);
        long unfocusedContainerColor = ThemeColorLookup.fromToken(scheme, containerToken);
        long disabledContainerColor = ThemeColorLookup.fromToken(scheme, containerToken);
        long errorContainerColor = ThemeColorLookup.fromToken(scheme, containerToken);
        long cursorColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.caretColor);
        long errorCursorColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.errorFocusCaretColor);
        long focusedIndicatorColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.focusActiveIndicatorColor);
        long unfocusedIndicatorColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.activeIndicatorColor);
        long disabledIndicatorBase = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.disabledActiveIndicatorColor);
        long disabledIndicatorColor = ColorMath.withAlpha(FilledFieldTokens.disabledActiveIndicatorOpacity, disabledIndicatorBase);
        long errorIndicatorColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.errorActiveIndicatorColor);
        long focusedLeadingIconColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.focusLeadingIconColor);
        long unfocusedLeadingIconColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.leadingIconColor);
        long disabledLeadingIconBase = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.disabledLeadingIconColor);
        long disabledLeadingIconColor = ColorMath.withAlpha(FilledFieldTokens.disabledLeadingIconOpacity, disabledLeadingIconBase);
        long errorLeadingIconColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.errorLeadingIconColor);
        long focusedTrailingIconColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.focusTrailingIconColor);
        long unfocusedTrailingIconColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.trailingIconColor);
        long disabledTrailingIconBase = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.disabledTrailingIconColor);
        long disabledTrailingIconColor = ColorMath.withAlpha(FilledFieldTokens.disabledTrailingIconOpacity, disabledTrailingIconBase);
        long errorTrailingIconColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.errorTrailingIconColor);
        long focusedLabelColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.focusLabelColor);
        long unfocusedLabelColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.labelColor);
        long disabledLabelBase = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.disabledLabelColor);
        long disabledLabelColor = ColorMath.withAlpha(FilledFieldTokens.disabledLabelOpacity, disabledLabelBase);
        long errorLabelColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.errorLabelColor);
        ColorToken placeholderToken = FilledFieldTokens.inputPlaceholderColor;
        long focusedPlaceholderColor = ThemeColorLookup.fromToken(scheme, placeholderToken);
        long unfocusedPlaceholderColor = ThemeColorLookup.fromToken(scheme, placeholderToken);
        // The disabled placeholder uses the disabled input token and opacity rather than the
        // placeholder token, while the disabled prefix and suffix below keep their own token with
        // the disabled input opacity.
        long disabledPlaceholderColor = ColorMath.withAlpha(disabledInputOpacity, ThemeColorLookup.fromToken(scheme, disabledInputToken));
        long errorPlaceholderColor = ThemeColorLookup.fromToken(scheme, placeholderToken);
        long focusedSupportingTextColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.focusSupportingColor);
        long unfocusedSupportingTextColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.supportingColor);
        long disabledSupportingBase = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.disabledSupportingColor);
        long disabledSupportingTextColor = ColorMath.withAlpha(FilledFieldTokens.disabledSupportingOpacity, disabledSupportingBase);
        long errorSupportingTextColor = ThemeColorLookup.fromToken(scheme, FilledFieldTokens.errorSupportingColor);
        ColorToken prefixToken = FilledFieldTokens.inputPrefixColor;
        long focusedPrefixColor = ThemeColorLookup.fromToken(scheme, prefixToken);
        long unfocusedPrefixColor = ThemeColorLookup.fromToken(scheme, prefixToken);
        long disabledPrefixColor = ColorMath.withAlpha(disabledInputOpacity, ThemeColorLookup.fromToken(scheme, prefixToken));
        long errorPrefixColor = ThemeColorLookup.fromToken(scheme, prefixToken);
        ColorToken suffixToken = FilledFieldTokens.inputSuffixColor;
        long focusedSuffixColor = ThemeColorLookup.fromToken(scheme, suffixToken);
        long unfocusedSuffixColor = ThemeColorLookup.fromToken(scheme, suffixToken);
        long disabledSuffixColor = ColorMath.withAlpha(disabledInputOpacity, ThemeColorLookup.fromToken(scheme, suffixToken));
        long errorSuffixColor = ThemeColorLookup.fromToken(scheme, suffixToken);
        // The new instance is stored on the scheme before returning, so the next call takes the
        // cached path above.
        return scheme.cachedTextFieldColors = new FieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor,
                errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor,
                errorContainerColor, cursorColor, errorCursorColor, selectionColors, focusedIndicatorColor,
                unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
                unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor,
                unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor,
                unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor,
                unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                disabledSuffixColor, errorSuffixColor);
    }

    @Override
    public void install(Object value, ClientPipelines pipeline) {
        ConfiguredPlugin item = (ConfiguredPlugin) value;
        // getClass() on item throws NullPointerException for a null value before any interceptor
        // is added.
        item.getClass();
        // The step wraps the configured plugin and is registered in the request phase of the
        // request pipeline.
        pipeline.requestPipeline.intercept(PipelinePhases.requestPhase, new PluginInterceptStep(item, null, (byte) 0));
    }

    @Override
    public void attach(ClientPipelines pipeline, PluginInstance body) {
        InterceptBlock block = (InterceptBlock) body;
        try {
            // kind 1 intercepts the send pipeline, 13 the request pipeline and 12 a custom
            // response phase; every other kind, including 14, goes to the receive pipeline.
            switch (this.kind) {
                case 1:
                    pipeline.sendPipeline.intercept(PipelinePhases.sendPhase, new PipelineBlockStep(block, null, (byte) 0));
                    break;
                case 13:
                    pipeline.requestPipeline.intercept(PipelinePhases.requestPhase, new ResponseBlockStep(block, null, (byte) 1));
                    break;
                case 12: {
                    // A new BeforeReceive phase object is built on every attach; it is inserted
                    // only when hasPhase does not already report it on the response pipeline.
                    PipelinePhase key = new PipelinePhase("BeforeReceive", (byte) 2);
                    Pipeline hook = pipeline.responsePipeline;
                    PipelinePhase afterPhase = PipelinePhases.responseReceivePhase;
                    hook.getClass();
                    afterPhase.getClass();
                    if (!hook.hasPhase(key)) {
                        // Inserting at the index of responseReceivePhase places the new phase
                        // right before it, shifting the existing entry one slot later; if that
                        // phase is absent the method throws instead of choosing a position.
                        int idx = hook.findPhaseIndex(afterPhase);
                        if (idx == -1) {
                            throw new PipelineException(
                                    "Phase " + afterPhase + " was not registered for this pipeline", (byte) 2);
                        }
                        hook.phases.add(idx, new PhaseEntry(key, new PhaseRelation((byte) 22)));
                    }
                    // The interceptor is added whether the phase was inserted just now or was
                    // already present.
                    hook.intercept(key, new ResponseBlockStep(block, null, (byte) 0));
                    break;
                }
                default:
                    pipeline.receivePipeline.intercept(PipelinePhases.receivePhase, new PipelineBlockStep(block, null, (byte) 4));
                    break;
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, is rethrown as it is rather than wrapped, because the
            // cast inside sneakyThrow is erased at run time.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public void reset(ClearableState queue) {
        queue.clear();
    }

    @Override
    public void arrange(DensityScope scope, int total, int[] sizes, int[] out) {
        // This overload has no direction and always passes false, like the Ltr case of the
        // overload below.
        Arrangements.placeCentered(total, sizes, out, false);
    }

    public void renderEffects(
            boolean enabled, InteractionFlow interactionSource, FieldColors colors,
            OutlineShape shape, GroupComposer composer, int flags) {
        // Each argument adds a pair of changed bits to bits, the higher value of the pair when the
        // composer reports that argument changed, for example 4 rather than 2 for enabled.
        composer.startRestartGroup(-818661242);
        int bits = flags | (composer.changed(enabled) ? 4 : 2) | (composer.changed(false) ? 32 : 16)
                | (composer.changed(interactionSource) ? 256 : 128) | (composer.changed(colors) ? 16384 : 8192)
                | (composer.changed(shape) ? 131072 : 65536);
        // When shouldExecute returns false the body is skipped and the group's earlier output is
        // kept.
        if (composer.shouldExecute(bits & 1, (bits & 0x2492493) != 38347922)) {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            boolean focused = (Boolean) InteractionStates.collectFocusedState(interactionSource, composer, (bits >> 6) & 0xe).getValue();
            // The color target is chosen disabled first, so a disabled field ignores focus;
            // changes to the target are animated with the FastEffects motion spec.
            AnimatedState offset = ColorAnimations.animateColor(
                    !enabled ? colors.disabledContainerColor : focused
                            ? colors.focusedContainerColor : colors.unfocusedContainerColor,
                    MotionSpecs.motionSpec(MotionKey.FastEffects, composer), composer);
            // The draw lambda receives a producer over the animated state's value getter instead
            // of a color read at this point.
            PropertyGetter getter = new PropertyGetter(offset, AnimatedState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 4);
            ColorProducer offsetValue = new ColorProducer(getter);
            DrawLambda effects = new DrawLambda(shape, offsetValue, (byte) 29);
            // A spacer carries the drawn container background followed by an IndicatorElement
            // built from the same enabled, interaction source, colors and shape.
            Layouts.spacer(
                    CommonFunctions.drawBehind(ModifierChain.EMPTY, effects).then(new IndicatorElement(enabled, interactionSource, colors, shape)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means no restart block is needed; otherwise the recomposer keeps this
        // instance and every argument, including the original flags, so the function can be rerun
        // on its own.
        if (scope != null) {
            scope.updateBlock = new EffectsRecomposer(this, enabled, interactionSource, colors, shape, flags);
        }
    }

    @Override
    public Object prepare(Invokable action) {
        return new ConfiguredPlugin(action);
    }

    @Override
    public Object decode(DecodeSource source) throws EOFException, ProtocolException {
        switch (this.kind) {
            // kind 20 reads a boolean: the payload must be exactly one byte, and any nonzero byte
            // counts as true.
            case 20: {
                source.getClass();
                if (source.length() != 1L) {
                    throw new ProtocolException("unexpected length: " + source.length() + " at " + source);
                }
                return source.bytes.readByte() != 0;
            }
            case 21: {
                source.getClass();
                ByteSource buffer = source.bytes;
                long remaining = source.length();
                // kind 21 accepts 1 to 8 bytes, the most a long can hold; an empty or longer
                // payload throws ProtocolException.
                if (1L <= remaining && remaining < 9L) {
                    // The first byte is taken without masking so its sign spreads into the high
                    // bits, and each later byte is masked to 0..255 and shifted in; bytes 0x00
                    // 0x80 give 0 and then 128.
                    long acc = buffer.readByte();
                    // Bytes are read until the position reaches the source limit, so the whole
                    // payload is consumed.
                    while (source.position() < source.limit) {
                        acc = (acc << 8) + (buffer.readByte() & 0xff);
                    }
                    return acc;
                } else {
                    throw new ProtocolException("unexpected length: " + source.length() + " at " + source);
                }
            }
            // Every other kind decodes the payload as a string.
            default: {
                source.getClass();
                return source.readString();
            }
        }
    }

    @Override
    public void encode(EncodeSink sink, Object value) {
        switch (this.kind) {
            case 20: {
                boolean bool = (Boolean) value;
                sink.getClass();
                // true is written as byte -1 and false as 0; decode reads any nonzero byte back as
                // true.
                sink.output().writeByte(bool ? -1 : 0);
                break;
            }
            case 21: {
                long num = ((Number) value).longValue();
                sink.getClass();
                ByteSink buffer = sink.output();
                // For negative numbers the complement is counted, so -1 and 0 both need only a
                // sign bit.
                int leadingZeros = (num >= 0) ? Long.numberOfLeadingZeros(num) : Long.numberOfLeadingZeros(~num);
                // The width is significant bits plus one sign bit, rounded up to whole bytes by
                // the +7: 128 has 56 leading zeros, giving 16 and a top shift of 8, so it is
                // written as 0x00 0x80 and decodes positive; -1 and 0 give width 8 and a single
                // byte.
                int width = 65 - leadingZeros + 7;
                int shift = ((width / 8) - 1) * 8;
                int bottom = DatabaseUtils.lastElement(shift, 0, -8);
                if (bottom <= shift) {
                    // Bytes go out most significant first, from shift down to bottom in steps of
                    // 8, the big-endian order that decode rebuilds.
                    for (int b = shift; ; b -= 8) {
                        buffer.writeByte((int) (num >> b));
                        if (b == bottom) break;
                    }
                }
                break;
            }
            // Every other kind writes the string as UTF-8; str.getClass() throws on a null value
            // before anything is written.
            default: {
                String str = (String) value;
                sink.getClass();
                str.getClass();
                sink.output().writeUtf8(str);
                break;
            }
        }
    }

    @Override
    public float density(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    @Override
    public long findRange(SelectionInfo selection, int direction) {
        LaidOutText data = (LaidOutText) selection.data;
        String text = data.layoutInput.annotated.text;
        // Both boundaries are computed over the whole text of the laid-out input for the given
        // direction and packed into one long.
        return TextRanges.pack(
                TextBoundaries.startOf(direction, text),
                TextBoundaries.endOf(direction, text));
    }

    @Override
    public float value() {
        return 0f;
    }

    public long packFloatPair(long packed, long other) {
        // The factor from minDimensionScale is stored in both 32-bit halves, so the pair holds the
        // same scale for each axis.
        float scale = ScaleMath.minDimensionScale(packed, other);
        // Masking the low half with 0xFFFFFFFF stops sign extension of a negative float's bits
        // from overwriting the high half.
        long pair = ((long) Float.floatToRawIntBits(scale)) << 32 | Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
        int unspecified = PackedScales.unspecified;
        return pair;
    }

    @Override
    public void arrange(DensityScope scope, int total, int[] sizes, ReadingDirection direction, int[] out) {
        // Only Ltr keeps the unreversed placement; any other direction passes true to
        // placeCentered.
        if (direction == ReadingDirection.Ltr) {
            Arrangements.placeCentered(total, sizes, out, false);
            return;
        }
        Arrangements.placeCentered(total, sizes, out, true);
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return CommonFunctions.areEqual(a, b);
    }

    @Override
    public boolean matches(Object a, Object b) {
        // Every pair is reported as not matching, whatever the arguments.
        return false;
    }

    @Override
    public PluginKey getKey() {
        return ConfiguredPlugin.KEY;
    }

    public void renderLabel(
            String text, Invokable2 innerTextField, boolean enabled, boolean singleLine,
            TextTransformer visualTransformation, InteractionFlow interactionSource, Invokable2 placeholder,
            Invokable2 leadingIcon, Invokable2 trailingIcon,
            OutlineShape shape, FieldColors colors, PaddingSpec contentPadding,
            Invokable2 container, GroupComposer composer, int flags) {
        // Each parameter adds its changed-bit pair to bits only when the caller's flags leave that
        // slot empty; bits1 is filled for the remaining parameters without consulting flags.
        composer.startRestartGroup(1806980801);
        int bits;
        if ((flags & 6) == 0) {
            bits = (composer.changed(text) ? 4 : 2) | flags;
        } else {
            bits = flags;
        }
        if ((flags & 0x30) == 0) {
            bits |= composer.changedInstance(innerTextField) ? 32 : 16;
        }
        int instanceBit = 256;
        if ((flags & 0x180) == 0) {
            bits |= composer.changed(enabled) ? 256 : 128;
        }
        int instanceSameBit = 1024;
        if ((flags & 0xc00) == 0) {
            bits |= composer.changed(singleLine) ? 2048 : 1024;
        }
        int shapeSameBit = 8192;
        if ((flags & 0x6000) == 0) {
            bits |= composer.changed(visualTransformation) ? 16384 : 8192;
        }
        int colorsBit = 131072;
        if ((0x30000 & flags) == 0) {
            bits |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            bits |= composer.changed(false) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            bits |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            bits |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            bits |= composer.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        // Several slots are probed with null or false in place of parameters this method does not
        // take; their bits still occupy positions in bits and bits1.
        int bits1 = 0x6000000 | (composer.changedInstance(trailingIcon) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (!composer.changedInstance(null) ? 128 : instanceBit) | (composer.changedInstance(null) ? 2048 : instanceSameBit)
                | (composer.changed(shape) ? 16384 : shapeSameBit) | (!composer.changed(colors) ? 65536 : colorsBit)
                | 0xc80000;
        int trueBit = 1;
        PaddingSpec padding;
        Invokable2 containerSlot;
        // The second argument is true when either masked word differs from its fixed pattern,
        // which forces the body to run.
        if (composer.shouldExecute(bits & 1, (bits & 0x12492493) != 306783378 || (0x2492493 & bits1) != 38347922)) {
            composer.startDefaults();
            int bitsExtra;
            // With bit 0 of flags set and defaults valid, the caller's padding and container are
            // kept; otherwise padding defaults to 16 on every side and the container becomes a
            // remembered slot drawing from enabled, interactionSource, colors and shape.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                bitsExtra = bits1 & ~0x380000;
                padding = contentPadding;
                containerSlot = container;
            } else {
                padding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                bitsExtra = bits1 & ~0x380000;
                containerSlot = ComposableLambdas.rememberLambda(417908150, new ContainerSlot(enabled, interactionSource, colors, shape), composer);
            }
            composer.endDefaults();
            // keyBits is nonzero when the text pair reads 4 or the visualTransformation pair reads
            // 16384, the values set when the composer reported a change.
            int keyBits = ((bits & 0xe) == 4 ? 1 : 0) | ((bits & 0xe000) != 16384 ? 0 : trueBit);
            Object keyValue = composer.rememberedValue();
            // The filtered text is recomputed on such a change or when nothing is remembered yet,
            // and reused otherwise, so the filter does not run on every recomposition.
            if (keyBits != 0 || keyValue == ComposerSentinels.EMPTY) {
                keyValue = visualTransformation.filter(new AnnotatedText(text));
                composer.updateRememberedValue(keyValue);
            }
            // Only the transformed text goes on to decorationBox, together with an identity
            // transformation in place of the original one.
            String labelText = ((FilteredText) keyValue).annotated.text;
            IdentityTransformation slotState = new IdentityTransformation();
            composer.startReplaceGroup(-1353131191);
            composer.endReplaceGroup(false);
            // The shifts and masks move the bits of this method's two changed words into the two
            // flag words passed to decorationBox.
            int shiftedBits = bits >> 9;
            int shiftedExtra = bitsExtra << 21;
            FieldDecorations.decorationBox(FieldVariant.Filled, labelText, innerTextField, slotState, null,
                    placeholder, leadingIcon, trailingIcon, null, null, singleLine, enabled, false,
                    interactionSource, padding, colors, containerSlot, composer,
                    bits << 3 & 0x380 | 6 | shiftedBits & 0x70000 | shiftedBits & 0x380000
                            | shiftedExtra & 0x1c00000 | shiftedExtra & 0xe000000
                            | shiftedExtra & 0x70000000,
                    shiftedBits & 0x1c00 | (bitsExtra >> 9 & 0xe | bits >> 6 & 0x70 | bits & 0x380)
                            | bits >> 3 & 0xe000 | bitsExtra << 3 & 0x380000
                            | 0xc00000);
        } else {
            // A skipped body still resolves padding and container to the caller's values for the
            // restart block.
            composer.skipToGroupEnd();
            padding = contentPadding;
            containerSlot = container;
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block receives the resolved padding and container slot, not necessarily
            // the arguments passed in, together with the original flags.
            updateScope.updateBlock = new LabelRecomposer(this, text, innerTextField, enabled, singleLine,
                    visualTransformation, interactionSource, placeholder, leadingIcon, trailingIcon, shape,
                    colors, padding, containerSlot, flags);
        }
    }

    @Override
    public String toString() {
        // Kinds 6, 16, 24 and 27 have fixed labels; any other kind falls back to Object's identity
        // string.
        switch (this.kind) {
            case 6:
                return "{}";
            case 16:
                return "StructuralEqualityPolicy";
            case 24:
                return "Arrangement#Center";
            case 27:
                return "Empty";
            default:
                return super.toString();
        }
    }
}
