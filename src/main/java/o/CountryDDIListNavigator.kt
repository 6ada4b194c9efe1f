/*
 * Launches CountryDDIListActivity from the given context with the logged user attached as an
 * Intent extra.
 */
package o

import android.content.Context
import android.content.Intent
import br.com.daldadex.feature.feature.list.countries.ddi.app.view.CountryDDIListActivity
import br.com.daldadex.feature.feature.list.countries.ddi.commons.model.LoggedCountryDDIUser

object CountryDDIListNavigator {
    fun openCountryDDIList(context: Context, userLogged: LoggedCountryDDIUser) {
        val intent = Intent(context, CountryDDIListActivity::class.java)
        // Whatever reads this extra must use the same key.
        intent.putExtra("user.application", userLogged)
        context.startActivity(intent)
    }
}
