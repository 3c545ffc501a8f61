/*
 * Bridges colour-editor inputs to five state sinks, with the input kind chosen by a byte. In the
 * three slider cases, the new value is written to startSink and the colour is recomputed through
 * updateColorFromSliders. In the text case, the string is stored and parsed as a hex colour. When
 * parsing succeeds, the colour goes to intSink and its hue, capped chroma and clamped tone are
 * written back to the three float sinks.
 */
package unnamed;

public final class PresetInputHandler implements ItemClickHandler {
    public final byte caseIndex;

    public final FloatSink startSink;
    public final FloatSink endSink;
    public final FloatSink midSink;
    public final IntSink intSink;

    public final MutableStateSlot textSink;

    public PresetInputHandler(
            MutableStateSlot text,
            FloatSink start,
            FloatSink end,
            FloatSink mid,
            IntSink intSink
    ){
        // This constructor always builds the text-input handler.
        this.caseIndex = 3;
        this.textSink = text;
        this.intSink = intSink;
        this.startSink = start;
        this.endSink = end;
        this.midSink = mid;
    }

    public PresetInputHandler(
            FloatSink start,
            FloatSink end,
            FloatSink mid,
            IntSink intSink,
            MutableStateSlot text,
            byte b
    ){
        this.caseIndex = b;
        this.startSink = start;
        this.endSink = end;
        this.midSink = mid;
        this.intSink = intSink;
        this.textSink = text;
    }


    @Override
    public final Object handle(Object value) {

        // The slider cases differ only in argument order: startSink goes last, third or second, so
        // the sink it lands in as a parameter depends on caseIndex.
        switch (caseIndex) {
            case 0:
                startSink.accept((Float) value);
                BarrierUtils.updateColorFromSliders(
                        textSink,
                        endSink,
                        midSink,
                        startSink,
                        intSink
                );
                return Unit.INSTANCE;

            case 1:
                startSink.accept((Float) value);
                BarrierUtils.updateColorFromSliders(
                        textSink,
                        endSink,
                        startSink,
                        midSink,
                        intSink
                );
                return Unit.INSTANCE;

            case 2:
                startSink.accept((Float) value);
                BarrierUtils.updateColorFromSliders(
                        textSink,
                        startSink,
                        endSink,
                        midSink,
                        intSink
                );
                return Unit.INSTANCE;

            case 3:
            // Case 3 and any unknown index both treat the value as text.
            default: {
                String text = (String) value;
                text.getClass();
                textSink.setValue(text);

                Number argb = TonalPaletteUtils.parseHexColor(text);
                // A null result means the text did not parse; in that case only textSink is
                // updated and the other sinks keep their values.
                if (argb != null) {
                    int color = argb.intValue();

                    intSink.accept(color);

                    // 把颜色的各分量写回滑杆
                    LchColor hct = TonalPaletteUtils.toLch(color);
                    startSink.accept((float) hct.hue);
                    double chroma = hct.chroma;
                    // Chroma has only an upper cap, so 0.3 becomes 0.16 while 0.05 stays; tone is
                    // clamped into 0.5 to 0.86, so 0.2 becomes 0.5.
                    if (chroma > 0.16) chroma = 0.16;
                    endSink.accept((float) chroma);
                    double tone = MathUtils.clamp(hct.tone, 0.5, 0.86);
                    midSink.accept((float) tone);
                }

                return Unit.INSTANCE;
            }
        }
    }


}
