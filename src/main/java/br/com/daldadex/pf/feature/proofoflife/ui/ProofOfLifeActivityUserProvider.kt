/*
 * A zero-argument function object that returns the user held by the CustomApplication_ instance,
 * read again on every call.
 */
package br.com.daldadex.pf.feature.proofoflife.ui

import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.model.User

import kotlin.jvm.internal.Lambda

internal object ProofOfLifeActivityUserProvider : Lambda<User>(0), Function0<User> {
    override fun invoke(): User = loadUser()
    private fun loadUser(): User = CustomApplication_.getInstance().user
}
