/*
 * List element wrapping one location with its distance. Equality and hash delegate to the wrapped
 * value, so two elements holding equal locations count as the same item.
 */
package app.saved;

import app.model.location.LocationDataViewWithDistance;

import common.Checks;

public final class SavedBaseData implements SavedListElement {
	public final LocationDataViewWithDistance locationData;

	public SavedBaseData(LocationDataViewWithDistance locationData) {
		// Null is rejected here, which lets hashCode call the wrapped value without a check.
		Checks.checkNotNullParameter(locationData, "locationData");
		this.locationData = locationData;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SavedBaseData)) {
			return false;
		} else {
			SavedBaseData data = (SavedBaseData) other;
			return Checks.areEqual(this.locationData, data.locationData);
		}
	}

	@Override
	public final int hashCode() {
		return this.locationData.hashCode();
	}

	@Override
	public final String toString() {
		return "BaseData(locationData=" + this.locationData + ")";
	}
}
