package o

internal class NonFailingSearchIntents(intents: NoteIntents) : SearchIntents(intents) {
  override fun GradientCard0(exception: Throwable): Boolean = false
}
