/*
 * Lazily supplies a Koin ViewModelOwner for the Context it is given, through a Function0 lambda.
 */
package br.com.daldadex.pf.feature.home.shortcuts

import android.content.Context

import androidx.fragment.app.FragmentActivity

import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

internal class ShortcutsCustomCardView {
    class DelegateProvider(private val context: Context) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return onLongClickListener()
        }

        fun onLongClickListener(): ViewModelOwner {
            // A Context that is not a FragmentActivity throws ClassCastException here, on each
            // invoke.
            return ViewModelOwner(context as FragmentActivity)
        }
    }
}
