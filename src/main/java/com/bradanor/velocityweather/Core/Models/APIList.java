package com.bradanor.velocityweather.Core.Models;

import java.util.ArrayList;

/**
 * An answer that is a list of models.
 */
public class APIList<T> extends ArrayList<T> implements APIModel {
}
