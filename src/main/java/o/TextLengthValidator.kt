package o

class TextLengthValidator : LiveEvent<isBefore> {

    override fun CardSelected(data: String): Pair<Boolean, isBefore> {
        val maxCharacters = data.length <= 40

        return Pair(maxCharacters, isBefore.SIZE)
    }

    companion object
}
