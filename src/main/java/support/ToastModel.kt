package support

/** What a toast shows: its icon, its message and its colours (ToastContent holds them). */
interface ToastModel {
    fun icon(): CharSequence

    fun message(): CharSequence

    fun backgroundColor(): Int

    fun foregroundColor(): Int
}
