/*
 * Callback contract with two no-argument events, one carrying an error string and one a
 * CountryDDIModel.
 */
package o

import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel

interface CountryDdiListener {

    fun CardSelected()

    fun GradientCard1()

    fun Data(error: String)

    fun GradientDnsDTO(country: CountryDDIModel)
}
