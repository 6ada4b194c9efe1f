package o

/**
 * The card password journey's provider that the user Koin module declares as a factory
 * (UserModules), built by PasswordProviderFactory over the gateway's [EmailApi], and that
 * UserViewModelFactory hands, beside [PasswordRepository], to the journey's view model. No caller
 * reads a member of it.
 */
class PasswordProvider(private val api: EmailApi)
