/*
 * Declares one annotated service operation returning a list of CountryDdi.
 */
package app

interface CountryDdiService {

    @ServiceOperation(
        name = "consultaListaPaisesDDI"
    )
    fun getCountryDdiList(): List<CountryDdi>
}
