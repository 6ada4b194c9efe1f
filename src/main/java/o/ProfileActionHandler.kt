package o

interface ProfileActionHandler {
    fun handlePrimaryAction()

    fun handleSecondaryAction()

    fun handleTertiaryAction()
}
