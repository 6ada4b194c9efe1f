/*
 * Builds the User that each BaseActivity loads lazily on first access, passing the customer's
 * userData as the fourth argument and empty strings for the rest.
 */
package br.com.daldadex.contestacao.ui

import br.com.daldadex.contestacao.data.model.User

import o.Customer

/**
 * Cria o usuário usado pela [BaseActivity].
 */
internal object UserProvider : Function0<User> {
    override fun invoke(): User {
        val customerData = Customer.instance().userData()
        return User(
            "",
            "",
            "",
            customerData,
            "",
            ""
        )
    }
}
