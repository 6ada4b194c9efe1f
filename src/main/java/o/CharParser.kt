package o

internal class CharParser{

    fun parseChar(str: String?): Char? {
        return try {
            str?.let {
                trackView.PasswordRecovery(it)
            }
        } catch (e: Exception) {
            return ' '
        }
    }
}
