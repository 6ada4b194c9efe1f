package o

interface ProfileContract {
    fun onPrimaryAction()

    fun onSecondaryAction()
}
