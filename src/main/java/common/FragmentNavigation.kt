/*
 * Lets a fragment fetch its NavController through NavHostFragment's lookup.
 */
package common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.findNavController(): NavController {
    return NavHostFragment.findNavController(this)
}
