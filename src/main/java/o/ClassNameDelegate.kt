package o

import android.view.View
import android.widget.Button

internal class ClassNameDelegate(private val buttonClass: Class<Button>) : NodeInfoDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: NodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // This is applied after the default fill, so this class name is the one that gets
        // reported.
        info.setClassName(buttonClass.name)
    }
}
