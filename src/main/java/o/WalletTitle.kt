/*
 * A closed set of two title variants, so a when expression over them can be exhaustive.
 */
package o

sealed class WalletTitle {
   object Primary :  WalletTitle()
   object Secondary :  WalletTitle()
}
