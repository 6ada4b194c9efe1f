/*
 * Declares read-only properties that an implementer must supply; only number may be null.
 */
package o

interface IsActiveEnum {
    val code: String
    val country: o.CountryDDI
    val label: String
    val number: Int?
    val subtitle: String
    val title: String
}
