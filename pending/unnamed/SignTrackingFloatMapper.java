/*
 * Maps a drag delta through the owner's converter and returns the converted value. It sets
 * isFocused when the result is positive and isSeeking when it is negative. NaN returns 0 without
 * touching either state.
 */
package unnamed;

public final class SignTrackingFloatMapper implements DeltaConsumer {
    public final SliderDragController owner;

    public SignTrackingFloatMapper(SliderDragController sliderDragController) {
        this.owner = sliderDragController;
    }

    @Override
    public final float transform(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        SliderDragController sliderDragController = this.owner;
        float f2 = ((Number) sliderDragController.converter.invoke(Float.valueOf(f))).floatValue();
        // A result of 0 sets both flags false. A result of -2 sets isFocused false and isSeeking
        // true.
        sliderDragController.isFocused.setValue(Boolean.valueOf(f2 > 0.0f));
        sliderDragController.isSeeking.setValue(Boolean.valueOf(f2 < 0.0f));
        return f2;
    }
}
