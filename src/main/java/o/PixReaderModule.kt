package o

// Dependency module for the PIX reader selector and the opt-in interactor.
val pixReaderModule = FenceFactory.create(declaration = PixReaderDefinitions)
