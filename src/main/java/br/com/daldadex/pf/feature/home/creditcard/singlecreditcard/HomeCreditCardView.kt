/*
 * Wraps a Context in a function object that builds a CardActivityHelper on each call; the context
 * must be a BaseLoggedActivity, or the cast throws ClassCastException.
 */
package br.com.daldadex.pf.feature.home.creditcard.singlecreditcard

import android.content.Context

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity

import common.CardActivityHelper

class HomeCreditCardView {

    internal class CardActivityHelperProvider(private val context: Context) :
        () -> CardActivityHelper {

        fun createListener() =
            CardActivityHelper(context as BaseLoggedActivity)

        override fun invoke() = createListener()
    }
}
