/*
 * Identifies the station behind a Condition by id and name.
 */
package com.bradanor.velocityweather.Core.Models.Miscellaneous;

import com.bradanor.velocityweather.Core.Models.APIModel;

/**
 * The weather station an observation comes from.
 */
public class Station implements APIModel {
    public String id;
    public String name;
}
