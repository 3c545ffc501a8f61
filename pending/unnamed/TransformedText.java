/*
 * Immutable pair of annotated text and its offset mapping, with value-based equals, hashCode and
 * toString.
 */
package unnamed;

public final class TransformedText {
    public final AnnotatedText text;
    public final OffsetMap offsetMapping;

    public TransformedText(AnnotatedText text, OffsetMap offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TransformedText) {
            TransformedText transformedText = (TransformedText) obj;
            // text goes through the null-tolerant KtUtils.areEqual, but offsetMapping's own equals
            // is called directly, so this side needs a non-null offsetMapping.
            if (KtUtils.areEqual(this.text, transformedText.text) && this.offsetMapping.equals(transformedText.offsetMapping)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here; a text hashing to 5 and a mapping hashing to 2 give 5
        // * 31 + 2 = 157.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
