package app

import androidx.fragment.app.DialogFragment

/** A dialog that a screen shows over its content while it waits or when a step fails (BaseFragment's error dialog). */
abstract class LoadingDialog : DialogFragment()
