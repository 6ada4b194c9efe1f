package o

import android.view.View

object HeadingListener : (View?, NodeInfoWrapper?) -> Unit {
    override fun invoke(v: View?, node: NodeInfoWrapper?) {
        node?.setHeading(true)
    }
}
