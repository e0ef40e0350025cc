package com.bradanor.velocityweather.Core.Models;

/**
 * Marks what an API request parses its answer into.
 */
public interface APIModel {
}
