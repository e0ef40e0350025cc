/*
 * A PointQuery whose answer is only its description text.
 */
package com.bradanor.velocityweather.Core.Models.PointQuery;

public class TextPointQuery extends PointQuery {
}
