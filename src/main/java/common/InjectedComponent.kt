package common

/** The component that the application gets from Koin and starts. */
interface InjectedComponent {
    fun start()
}
