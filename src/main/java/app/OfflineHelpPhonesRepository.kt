package app

/** Reads the offline help phones from the string-array resource whose id it is given. */
interface OfflineHelpPhonesRepository {
    suspend fun loadPhones(phonesArrayRes: Int): List<HelpPhone>
}
