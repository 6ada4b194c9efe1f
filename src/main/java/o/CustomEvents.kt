package o

object CustomEvents {

    @JvmStatic
    fun newCustomEvent(parent: NoteIntents? = null): CustomEvent =
        CustomEventImpl(parent) as CustomEvent

    @JvmStatic
    fun newNoteIntents(parent: NoteIntents? = null): NoteIntents =
        newCustomEvent(parent) as NoteIntents
}
