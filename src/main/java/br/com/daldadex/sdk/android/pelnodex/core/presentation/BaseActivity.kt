/*
 * Base activity that gets Koin from PushMessageView_ and caches findViewById results by resource
 * id.
 */
package br.com.daldadex.sdk.android.pelnodex.core.presentation

import android.view.View
import o.PushMessageView_
import org.koin.core.Koin

abstract class BaseActivity : AbstractPelnoDexBaseActivity(), PushMessageView_ {
	override fun getKoin(): Koin = super<PushMessageView_>.getKoin()

	private var cachedViews: HashMap<Int, View>? = null

	fun findCachedView(resourceId: Int): View? {
		if (cachedViews == null) {
			cachedViews = HashMap()
		}
		// Entries are never evicted, so a replaced view keeps being returned.
		return cachedViews!!.getOrPut(resourceId) { findViewById(resourceId) }
	}
}
