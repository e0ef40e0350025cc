/*
 * Parcels rebuild the PlacesChooserResult that ActivityResultHandler sends back as
 * "selectedLocation". Any change to the field order in writeToParcel must be made here too.
 */
package com.bradanor.mobilemet.activities.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradanor.mobilemet.activities.places.PlacesChooserActivity.PlacesChooserResult;

/**
 * Reads a PlacesChooserResult back in the order writeToParcel writes it.
 */
public class PlacesChooserResultCreator implements Parcelable.Creator<PlacesChooserResult>
{
	@Override
	public PlacesChooserResult createFromParcel(Parcel parcel)
	{
		// Java evaluates arguments from left to right, so the reads happen in the order id, name,
		// latitude, longitude, country.
		PlacesChooserResult result = new PlacesChooserResult(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString());
		// Only the value 1 means true; 0 and any other value mean false.
		result.isDefault = parcel.readInt() == 1;
		return result;
	}

	@Override
	public PlacesChooserResult[] newArray(int size)
	{
		return new PlacesChooserResult[size];
	}
}
