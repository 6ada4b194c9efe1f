package o

fun interface PinPixView {

  fun onCursorWidth(setCursorWidth: setCursorWidth)
}
