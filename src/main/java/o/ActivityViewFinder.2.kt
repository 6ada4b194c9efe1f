package o

import android.app.Activity
import android.view.View

internal object ActivityViewFinder : (Activity, Int) -> View? {

    override fun invoke(thisRef: Activity, prop: Int): View? = thisRef.findView(prop)

    fun Activity.findView(id: Int): View? = findViewById(id)
}

internal fun Activity.activityFinder(): (Activity, Int) -> View? = ActivityViewFinder
