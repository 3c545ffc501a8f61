/*
 * Pointer handler for a text field. When it receives a pointer position, it clears the clipboard
 * handler if the field is unfocused, or hides the input session of a focused multi-line field.
 * Then, if the field is focused and selection is enabled, it places a collapsed cursor at the
 * tapped offset, or hands the pointer to the selection controller when a selection is active.
 */
package unnamed;

public final class TextSelectionHandler implements Invokable {

    public final TextState textState;
    public final ClipboardHandler clipboardHandler;
    public final boolean singleLine;
    public final boolean selectionEnabled;
    public final SelectionController selectionController;
    public final OffsetMapper offsetMapper;

    public TextSelectionHandler(
            TextState textState,
            ClipboardHandler clipboardHandler,
            boolean singleLine,
            boolean selectionEnabled,
            SelectionController selectionController,
            OffsetMapper offsetMapper) {
        this.textState = textState;
        this.clipboardHandler = clipboardHandler;
        this.singleLine = singleLine;
        this.selectionEnabled = selectionEnabled;
        this.selectionController = selectionController;
        this.offsetMapper = offsetMapper;
    }

    @Override
    public final Object invoke(Object o) {
        PointerPosition pointer = (PointerPosition) o;
        TextState textState = this.textState;
        if (!textState.isFocused()) {
            ClipboardHandler.clear(clipboardHandler);
        } else if (!singleLine) {
            InputSession session = textState.session;
            if (session != null) {
                ((InputSessionImpl) session).hide();
            }
        }
        if (textState.isFocused() && selectionEnabled) {
            // Outside Selection mode, the tap position becomes a layout offset, is mapped through
            // offsetMapper, and is set as a collapsed selection. Example: mapped offset 7 packs
            // the range 7..7.
            if (textState.getSelectionType() != SelectionMode2.Selection) {
                TextLayoutResult layoutResult = textState.getLayoutResult();
                // Without a layout result, the tap does not move the cursor.
                if (layoutResult != null) {
                    long position = pointer.position;
                    ValueHolder valueHolder = textState.state;
                    ValueSetter setter = textState.setter;
                    int offset = layoutResult.getOffsetForPosition(position, true);
                    int mappedOffset = offsetMapper.mapOffset(offset);
                    setter.set(TextFieldValue.copy((TextFieldValue) valueHolder.value, null, PackUtil.pack(mappedOffset, mappedOffset), 5));
                    // Cursor mode is switched on only when the text is non-empty.
                    if (((AnnotatedString) textState.annotated.annotatedString).text.length() > 0) {
                        SelectionMode2 mode = SelectionMode2.Cursor;
                        textState.selectionMode.setValue(mode);
                    }
                }
            } else {
                selectionController.select(pointer);
            }
        }
        return UnitValue.value;
    }
}
