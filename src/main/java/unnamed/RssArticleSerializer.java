/*
 * Converts RssArticle to and from a structure of nine elements through kotlinx.serialization's
 * composite encoder and decoder. One shared descriptor, filled in the static block, fixes the
 * element order, and both directions index elements by it: slot 7 is the boolean read flag and
 * every other slot is a nullable string. Decoding records which elements arrived in a bit mask,
 * which it passes to RssArticle's constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes {@link RssArticle} under the WebUI's names: id, date, title, link, description,
 * author, category, isRead and torrentURL.
 */
public final class RssArticleSerializer implements GeneratedSerializer {
    public static final RssArticleSerializer INSTANCE = new RssArticleSerializer();
    /**
     * INSTANCE is initialized first, so the descriptor can refer to the serializer that owns it.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("RssArticle", INSTANCE, 9);
    /**
     * The string serializer wrapped to accept null, shared by the child serializer list.
     */
    private static final KSerializer optionalString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    static {
        String[] names = {"id", "date", "title", "link", "description", "author", "category", "isRead", "torrentURL"};
        for (int i = 0; i < names.length; i++) {
            // Elements 0 to 2 (id, date, title) are required; every element from index 3 on is
            // flagged optional.
            descriptor.addElement(names[i], i >= 3);
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Slot i holds element i; slot 7 stays empty because the flag lives in isRead, and
        // elements that never arrive stay null, or false for isRead.
        String[] text = new String[9];
        boolean isRead = false;
        int mask = 0;
        // Elements come in whatever order the input gives them; after each one the loop sets bit
        // index in mask, so id, title and isRead give 1 + 4 + 128 = 133.
        for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; mask |= 1 << index) {
            if (index == 7) {
                isRead = composite.decodeBooleanElement(descriptor, 7);
            } else if (index >= 0 && index < 9) {
                text[index] = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, null);
            } else {
                // Any index outside 0 to 8 is rejected.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new RssArticle(mask, text[0], text[1], text[2], text[3], text[4], text[5], text[6], isRead, text[8]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RssArticle article = (RssArticle) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The null at index 7 keeps the array aligned with the descriptor, since that slot is
        // written from isRead below; guid maps to id, pubDate to date and torrentUrl to
        // torrentURL.
        String[] text = {article.guid, article.pubDate, article.title, article.link, article.description, article.author, article.category, null, article.torrentUrl};
        for (int i = 0; i < 9; i++) {
            if (i == 7) {
                composite.encodeBooleanElement(descriptor, 7, article.isRead);
            } else {
                // Every string element is written in index order, null values included.
                composite.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, text[i]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, optionalString, optionalString, optionalString, BooleanSerializer.INSTANCE, optionalString};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
