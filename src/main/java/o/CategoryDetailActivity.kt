package o

import android.app.Application

class CategoryDetailActivity(mApplication: Application) :
    setOnOptionSelectedListener {
    private val application: Application

    init {
        application = mApplication
    }

    override fun CardSelected(): Application {
        return application
    }
}
