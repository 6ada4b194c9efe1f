/*
 * Configures and launches the country DDI list through a chained builder. withCallback and
 * withSelectedCountry write into the CountryDDIStore singleton, while the builder itself keeps
 * only the context and the logged user, which start passes on.
 */
package app

import android.content.Context
import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel
import br.com.daldadex.feature.feature.list.countries.ddi.commons.model.LoggedCountryDDIUser
import androidx.versionedparcelable.VersionedParcel

object CountryDDI {
    class Builder(private var context: Context, private var userLogged: LoggedCountryDDIUser) {

        /**
         * apply returns this builder, so the setters can be chained ahead of start.
         */
        fun withCallback(callback: CountryDDICallback) =
            apply {
                CountryDDIStore.INSTANCE.setCallback(callback)
            }

        fun withSelectedCountry(selectedCountry: CountryDDIModel) =
            apply {
                CountryDDIStore.INSTANCE.setSelectedCountry(selectedCountry)
            }

        fun start() {
            // Only context and userLogged are passed on here; the callback and the selected
            // country are held only in CountryDDIStore.
            VersionedParcel.ParcelException.CardSelected.GradientDnsDTO(context, userLogged)
        }
    }
}
