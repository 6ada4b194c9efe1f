/*
 * Stores the host activity's inflater and this fragment's root view in onViewCreated and exposes
 * both through read-only properties. Both properties stay null until that callback runs.
 */
package br.com.daldadex.ittimeline.ui

import android.app.FragmentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    val originalLayoutInflater: LayoutInflater?
        get() {
            return layoutInflater
        }

    val viewFragment: View?
        get() {
            return rootView
        }

    private var fragmentManager: FragmentManager? = null
    private var layoutInflater: LayoutInflater? = null
    private var rootView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is null when the fragment is detached, and the inflater is then null.
        layoutInflater = activity?.layoutInflater

        fragmentManager = activity?.fragmentManager

        rootView = view
    }
}
