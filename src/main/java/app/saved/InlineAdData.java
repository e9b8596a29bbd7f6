/*
 * Singleton list element that marks the slot where an inline ad goes. Every instance compares
 * equal to any other, hashes to one fixed value and prints as InlineAd.
 */
package app.saved;

public final class InlineAdData implements SavedListElement {
	public static final InlineAdData INSTANCE;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof InlineAdData)) {
			return false;
		}
		InlineAdData data = (InlineAdData) other;
		return true;
	}

	@Override
	public final int hashCode() {
		return 300567663;
	}

	@Override
	public final String toString() {
		return "InlineAd";
	}

	static {
		InlineAdData instance = new InlineAdData();
		INSTANCE = instance;
	}
}
