/*
 * Keeps an ApiService in a private property and exposes nothing else.
 */
package o

import app.ApiService

public class IndicatorSizeHolder(private val indicatorSize: ApiService)
