/*
 * Callback interface whose single method receives a boolean value.
 */
package unnamed;

public interface OnToggleListener {
	void onToggle(boolean value);
}
