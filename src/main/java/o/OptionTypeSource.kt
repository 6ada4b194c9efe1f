/*
 * Splits the OptionType enum into two lists, each in declaration order: every value except DICE
 * for standard types, and only DICE for dice types.
 */
package o

public class OptionTypeSource : OptionTypeRepository {
  public override suspend fun getStandardTypes(): List<OptionType> {
    val values: Array<OptionType> = OptionType.values()
    val availableLimits: ArrayList<OptionType> = ArrayList()
    var index: Int = 0
    while (index < values.size) {
      val element: OptionType = values[index]
      // Any enum value other than DICE, including any added later, goes to the standard list.
      if (element != OptionType.DICE) {
        availableLimits.add(element)
      }
      index++
    }
    // Each call builds a new list, so callers may modify the result without affecting later calls.
    return availableLimits.toMutableList()
  }

  public override suspend fun getDiceTypes(): List<OptionType> {
    val values: Array<OptionType> = OptionType.values()
    val openedAvailableLimits: ArrayList<OptionType> = ArrayList()
    var index: Int = 0
    while (index < values.size) {
      val element: OptionType = values[index]
      if (element == OptionType.DICE) {
        openedAvailableLimits.add(element)
      }
      index++
    }
    return openedAvailableLimits.toMutableList()
  }
}
