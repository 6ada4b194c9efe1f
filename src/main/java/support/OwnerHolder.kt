package support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OwnerHolder(private val color: OwnerRepository) {

    fun collect(scroll: (OwnerData) -> Unit): Job =
        GlobalScope.launch(Dispatchers.IO) {
            var owner = color.load()
            // The result is handed to the callback on the main thread.
            withContext(Dispatchers.Main) {
                scroll(owner)
            }
        }
}
