/*
 * Supplies one shared instance of each of three repositories, all built from
 * NetworkModule.getInstance().client when the object is initialized and then returned unchanged by
 * every accessor.
 */
package app

object DefaultRepositoryProvider : RepositoryProvider {
    private val primaryRepository = PrimaryRepository(NetworkModule.getInstance().client)
    private val secondaryRepository = SecondaryRepository(NetworkModule.getInstance().client)
    private val tertiaryRepository = TertiaryRepository(NetworkModule.getInstance().client)

    override fun primaryRepository(): PrimaryRepository {
        return primaryRepository
    }

    override fun secondaryRepository(): SecondaryRepository {
        return secondaryRepository
    }

    override fun tertiaryRepository(): TertiaryRepository {
        return tertiaryRepository
    }
}
