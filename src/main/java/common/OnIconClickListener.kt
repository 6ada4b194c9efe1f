package common

import android.view.View

/** Called when the icon of a voxel text input is clicked. */
interface OnIconClickListener {
    fun onIconClick(view: View)
}
