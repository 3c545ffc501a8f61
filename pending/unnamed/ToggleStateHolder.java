/*
 * Holds two observable states: enabled always starts false, and payload starts as a CodecBuilder
 * when the tag is 1 or as a NavRegistry for any other tag.
 */
package unnamed;

public final class ToggleStateHolder {

    public final MutableState enabled;
    public final MutableState payload;

    public ToggleStateHolder(byte b) {
        switch (b) {
            case 1:
                this.enabled = BooleanBox.mutableStateOf(Boolean.FALSE);
                this.payload = BooleanBox.mutableStateOf(new CodecBuilder((byte) 20));
                break;
            default:
                this.enabled = BooleanBox.mutableStateOf(Boolean.FALSE);
                this.payload = BooleanBox.mutableStateOf(new NavRegistry((byte) 13));
                break;
        }
    }
}
