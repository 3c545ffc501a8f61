/*
 * Abstract base holding one object, fixed at construction, for its subclasses.
 */
package unnamed;

public abstract class WrappedValue {
  public final Object value;

  public WrappedValue(Object value) {
    this.value = value;
  }
}
