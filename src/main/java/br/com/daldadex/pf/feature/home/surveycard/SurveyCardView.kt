/*
 * Gives a Function0 that builds a new Koin ViewModelOwner around its Context on every invoke.
 */
package br.com.daldadex.pf.feature.home.surveycard

import android.content.Context

import androidx.fragment.app.FragmentActivity

import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class SurveyCardView {
    internal class DelegateProvider(private val context: Context) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return onLongClickListener()
        }

        fun onLongClickListener(): ViewModelOwner {
            // The Context must be a FragmentActivity; otherwise this cast throws
            // ClassCastException.
            return ViewModelOwner(context as FragmentActivity)
        }
    }
}
