/*
 * Final subclass of PlayIcons; its only constructor passes the byte straight to the superclass.
 */
package unnamed;

public final class ByteBasedCode extends PlayIcons {
	public ByteBasedCode(byte s) {
		super(s);
	}
}
