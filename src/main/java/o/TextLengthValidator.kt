package o

class TextLengthValidator : LiveEvent<isBefore> {

    override fun CardSelected(data: String): ElementEventData<Boolean, isBefore> {
        val maxCharacters = data.length <= 40

        return ElementEventData(maxCharacters, isBefore.SIZE)
    }

    companion object
}
