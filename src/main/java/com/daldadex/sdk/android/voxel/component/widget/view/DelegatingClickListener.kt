/*
 * Wraps another click listener and passes each click, with its view, straight through to it.
 */
package com.daldadex.sdk.android.voxel.component.widget.view

import android.view.View

internal class DelegatingClickListener(private val listener: View.OnClickListener) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClick(v)
    }
}
