/*
 * Two singleton states, Loading and Ready, that a when can match exhaustively.
 */
package o

sealed class PieData {
  object Loading : PieData()

  object Ready : PieData()
}
