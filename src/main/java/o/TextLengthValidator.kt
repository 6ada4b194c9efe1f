/*
 * Accepts data of at most 40 characters (40 passes, 41 fails), paired with isBefore.SIZE.
 */
package o

import support.ValidationType as isBefore

class TextLengthValidator : LiveEvent<isBefore> {

    override fun liveFlag(data: String): Pair<Boolean, isBefore> {
        val maxCharacters = data.length <= 40

        return Pair(maxCharacters, isBefore.SIZE)
    }

    companion object
}
