/*
 * Holds seven optional text fields, each null until set from inside this class, since every setter
 * is private.
 */
package o

class TextBundle {
    var firstText: String? = null
        private set

    var secondText: String? = null
        private set

    var thirdText: String? = null
        private set

    var fourthText: String? = null
        private set

    var fifthText: String? = null
        private set

    var sixthText: String? = null
        private set

    var seventhText: String? = null
        private set
}
