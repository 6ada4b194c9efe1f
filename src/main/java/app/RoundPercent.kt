/*
 * Hands callers the ImageZoom that ImageZoom.create returns, adding nothing.
 */
package app

public fun zoom() : ImageZoom {
  return ImageZoom.create()
}
