/*
 * A list of Placemark results, typed by APIList.
 */
package com.bradanor.velocityweather.Core.Models.Miscellaneous;

import com.bradanor.velocityweather.Core.Models.APIList;

public class PlacemarkArray extends APIList<Placemark> {
}
