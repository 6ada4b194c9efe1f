/*
 * Maps a menu item's id to a clipboard action: the platform cut, copy and paste ids map directly,
 * and any other id gives UNKNOWN.
 */
package com.meltatec.client.android.sdk.collection.collectors.clipboard

import android.view.MenuItem

enum class ClipEventType {
    COPY, PASTE, CUT, UNKNOWN;
    companion object {
        fun getEventType(item: MenuItem): ClipEventType {
            return when(item.itemId) {
                android.R.id.cut -> CUT
                android.R.id.copy -> COPY
                android.R.id.paste -> PASTE
                else -> UNKNOWN
            }
        }
    }
}
