/*
 * Fragment base class that adds CustomKoinComponent and declares no members.
 */
package itau.com.avimessenger.feature.base

import androidx.fragment.app.Fragment
import itau.com.avimessenger.feature.di.CustomKoinComponent

open class BaseFragment : Fragment(), CustomKoinComponent
