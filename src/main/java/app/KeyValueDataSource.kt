package app

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class KeyValueDataSource : BaseDataSource() , KeyValueSource {


    override suspend fun fetch(key: String) : KeyValueContract.FetchResult {
        // Looks up the value for the key; a missing client or value yields Empty, a backend error yields Failure.
        val result: KeyValueContract.FetchResult =
            withContext(Dispatchers.Default) {
                try {
                    val client = KeyValueClientProvider.client()
                    val value = client?.get(key)
                    if(value != null){
                        KeyValueContract.FetchResult.Success(value)
                    }else{
                        KeyValueContract.FetchResult.Empty
                    }
                } catch (e: BackendException) {
                    KeyValueContract.FetchResult.Failure(e)
                }
            }
        return result
    }
}
