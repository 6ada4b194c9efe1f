package br.com.daldadex.pf.feature.home.shortcuts

import android.content.Context

import androidx.fragment.app.FragmentActivity

import common.ActivityDelegate
import common.FunctionBase
import common.NoArgFunction

internal class ShortcutsCustomCardView {
    class DelegateProvider(private val context: Context) : FunctionBase(0), NoArgFunction {
        override fun invoke(): Any {
            return onLongClickListener()
        }

        /**
         * Throws ClassCastException when the context is not a FragmentActivity, for example an
         * application context.
         */
        fun onLongClickListener(): ActivityDelegate {
            return ActivityDelegate(context as FragmentActivity)
        }
    }
}
