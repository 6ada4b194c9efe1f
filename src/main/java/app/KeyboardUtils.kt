package app

import android.app.Activity

fun Activity.hideKeyBoard() {
    KeyboardHelper.hideKeyboard(this)
}
