/*
 * A list of Condition observations, filled by METARRequest.requestNearby.
 */
package com.bradanor.velocityweather.Core.Models.Observation;

import com.bradanor.velocityweather.Core.Models.APIList;

public class ConditionArray extends APIList<Condition> {
}
