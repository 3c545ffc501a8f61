/*
 * Mixes three vector values. The combine default first computes a long key with hashOf and then
 * passes that key and the same inputs to build.
 */
package unnamed;

public interface ValueMixer {
    default VectorValue combine(VectorValue underlay, VectorValue overlay, VectorValue ambientCtx) {
        return build(hashOf(underlay, overlay, ambientCtx), underlay, overlay, ambientCtx);
    }

    boolean isEnabled();

    long hashOf(VectorValue underlay, VectorValue overlay, VectorValue ambientCtx);

    VectorValue build(long key, VectorValue underlay, VectorValue overlay, VectorValue ambientCtx);

    VectorValue lookup(long key, VectorValue underlay, VectorValue overlay, VectorValue ambientCtx);
}
