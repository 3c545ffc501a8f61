/*
 * Immutable pair of container and content color ints, equal when both fields match, with a hash of
 * content plus 31 times container.
 */
package unnamed;

public final class ChipColors {
	public final int container, content;

	public ChipColors(int container, int content) {
		this.container = container;
		this.content = content;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ChipColors)) return false;
		ChipColors that = (ChipColors) other;
		return this.container == that.container && this.content == that.content;
	}

	@Override
	public final int hashCode() {
		// E.g. container 2 and content 5 hash to 5 + 62 = 67.
		return Integer.hashCode(this.content) + (Integer.hashCode(this.container) * 31);
	}

	@Override
	public final String toString() {
		int container = this.container;
		int content = this.content;
		return "ChipColors(container=" + container + ", content=" + content + ")";
	}
}
