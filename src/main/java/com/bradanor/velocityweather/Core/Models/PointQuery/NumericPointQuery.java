/*
 * A PointQuery whose answer is a number, kept in value.
 */
package com.bradanor.velocityweather.Core.Models.PointQuery;

import com.bradanor.velocityweather.Core.DataValue;

public class NumericPointQuery extends PointQuery {
    public DataValue value;
}
