/*
 * Holds arrays of TextBundle and String values, null unless set inside this class.
 */
package o

class BundleGroup {
    var textBundles: Array<TextBundle>? = null
        private set

    var strings: Array<String>? = null
        private set
}
