package support

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class DefaultElapsedMinutesProvider : ElapsedMinutesProvider {

    companion object

    // Minutes since the stored date; 0 when no date is stored.
    override suspend fun getElapsedMinutes(): Int = withContext(Dispatchers.IO) {
        val lastDate = LastDateStore.getLastDate() ?: Date()
        ((Date().time - lastDate.time) / 1000 / 60).toInt()
    }
}
