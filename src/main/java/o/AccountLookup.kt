/*
 * Forwards string and integer key lookups directly to ValueStore.
 */
package o

class AccountLookup {

    fun lookupString(key: String) =
        ValueStore.getString(key)

    fun lookupInteger(key: String) =
        ValueStore.getInteger(key)

}
