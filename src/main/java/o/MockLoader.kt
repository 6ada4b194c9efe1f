package o

import android.os.AsyncTask

class MockLoader : AsyncLoader {

    override fun load(result: ResultListener<Link>) {
        AsyncTask.execute {
            deliver(result)
        }
    }

    companion object {
        // Hands the callback over from the background task to the UI dispatcher.
        @JvmStatic
        private fun deliver(result: ResultListener<Link>) {
            UiDispatcher.post {
                deliverAndNotify(result)
            }
        }

        @JvmStatic
        private fun deliverAndNotify(result: ResultListener<Link>) {
            result.invoke()
        }

    }
}
