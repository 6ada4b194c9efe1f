package o

public object CardsModule {
    private val cards: DependencyModule =
        DependencyModules.create(false, false, CardsFactory, 3, null)

    public fun module(): DependencyModule = cards
}
