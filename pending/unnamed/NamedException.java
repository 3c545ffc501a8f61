/*
 * AppException that carries a name alongside its message.
 */
package unnamed;

public final
class NamedException extends AppException {
  public final String  name;

  public NamedException(final String name, final String message) {
    super(message);
    this.name = name;
  }
}
