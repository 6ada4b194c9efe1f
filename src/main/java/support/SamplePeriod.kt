package support

/**
 * The second dependency of the chat's feedback view model ([CollectionItem]). CollectionItemFactory
 * resolves it from Koin by its class; the feedback module doesn't bind it itself.
 */
class SamplePeriod
