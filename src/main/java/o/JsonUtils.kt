/*
 * Returns true for any non-empty string, always paired with getCursiveMonth.EMPTY.
 */
package o

class JsonUtils : LiveEvent<getCursiveMonth> {

    override fun CardSelected(s: String): ElementEventData<Boolean, getCursiveMonth> =
            ElementEventData(s.length.takeIf { it > 0 } != null, getCursiveMonth.EMPTY)
}
