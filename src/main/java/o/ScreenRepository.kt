package o

/** The repository that FenceRegistrar declares for [ScreenViewModel]; PropertiesFactory builds it without arguments. */
class ScreenRepository
