package o

/**
 * The backend gateway service that [BackendClient.api] makes for the remote data source, declared
 * once as a singleton (ApiModuleBody, RemoteApiDefinition) and handed to the overview, summary and
 * details repositories.
 */
interface RemoteApi
