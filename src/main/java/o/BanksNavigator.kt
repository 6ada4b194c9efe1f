/*
 * Navigation contract in which every operation acts on a given AppCompatActivity: showing,
 * dismissing, refreshing with or without a BanksUser, and binding a user.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.banks.commons.model.BanksUser

interface BanksNavigator {
    fun show(loginFlowControllerService: AppCompatActivity)
    fun dismiss(loginFlowControllerService: AppCompatActivity)
    fun refresh(loginFlowControllerService: AppCompatActivity, user: BanksUser)
    fun refresh(loginFlowControllerService: AppCompatActivity)
    fun bindUser(
        loginFlowControllerService: AppCompatActivity,
        user: BanksUser
    )
}
