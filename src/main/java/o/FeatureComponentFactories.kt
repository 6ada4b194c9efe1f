/*
 * Top-level shortcut that returns whatever FeatureComponentFactory.instance() provides.
 */
package o

fun featureComponentFactory(): FeatureComponentFactory {
    return FeatureComponentFactory.instance()
}
