/*
 * Declares one callback that takes a delta consumer, two boxed floats, a unary function and a
 * continuation.
 */
package unnamed;

public interface FloatPairHandler {
    Object invoke(DeltaConsumer deltaConsumer, Float f, Float f2, UnaryFunction function, TaskContinuation continuation);
}
