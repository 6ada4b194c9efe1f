package o

/**
 * The data repository that the Koin module provides as a single instance and [DataRepositoryImpl] implements.
 */
interface DataRepository
