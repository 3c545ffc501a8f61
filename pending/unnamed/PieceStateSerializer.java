/*
 * Encodes a PieceState as its int value field and decodes by matching that int against
 * PieceState.entries. An int that no entry carries decodes to MISSING.
 */
package unnamed;

import java.util.Iterator;

public final
class PieceStateSerializer implements ValueSerializer {

  /**
   * Shared stateless instance.
   */
  public static final PieceStateSerializer INSTANCE = new PieceStateSerializer();

  /**
   * Declares the serial form as a primitive int named "PieceState".
   */
  public static final PrimitiveDescriptor descriptor = SharedKt.primitiveDescriptor("PieceState", PrimitiveKinds.INT);

  // unknown values fall back to MISSING
  @Override
  public PieceState deserialize(ValueDecoder decoder) {
    PieceStateCompanion companion = PieceState.Companion;
    int i = decoder.decodeInt();
    companion.getClass();
    // Linear scan in entry order. The first entry whose value equals the decoded int is returned,
    // so if two entries share a value the later one can never be decoded.
    Iterator iterator = PieceState.entries.iterator();
    Object match;
    while(true) {
      if(iterator.hasNext()) {
        match = iterator.next();
        if(((PieceState)match).value != i) {
          continue;
        }

        match = (PieceState)match;
        break;
      }

      match = null;
      break;
    }

    PieceState found = (PieceState)match;
    return found != null ? (PieceState)match : PieceState.MISSING;
  }

  @Override
  public void serialize(ValueEncoder encoder, Object value) {
    PieceState state = (PieceState)value;
    // Only the int value is written, so decoding yields whichever entry first carries that value.
    int i = state.value;
    encoder.encodeInt(i);
  }

  @Override
  public Descriptor getDescriptor() {
    return descriptor;
  }
}
