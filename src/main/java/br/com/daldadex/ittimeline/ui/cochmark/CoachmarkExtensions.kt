/*
 * Runs the given block on a new FragmentTransaction, then commits it, so each call makes one
 * commit.
 */
package br.com.daldadex.ittimeline.ui.cochmark

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.func()
    transaction.commit()
}
