/*
 * Declares contracts for switch-screen items: a selection callback, a Pcm callback that loads,
 * selects and clears, and an image holder.
 */
package o

import android.widget.ImageView

import br.com.daldadex.pf.feature.home.pcm.model.Pcm

interface SwitchScreenItem {
  interface Callback {
    fun select()
  }

  interface PcmCallback {
    fun load()
    fun select()
    fun select(pcm: Pcm)

    fun clear()
    fun clear(pcm: Pcm)
  }

  interface ImageHolder {
    fun reset()
    fun getImageView(): ImageView
    fun refresh()
  }
}
