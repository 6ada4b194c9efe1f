package common

import android.view.View
import br.com.daldadex.myfinances.infrastructure.extensions.Lazy
import kotlin.properties.ReadOnlyProperty

// Lazily looks up a view by id; the property is null when the view is missing.
@Suppress("UNCHECKED_CAST")
fun <V : View> View.bindOptionalView(id: Int): ReadOnlyProperty<View, V?> =
    Lazy { owner: View, _ -> owner.findViewById<View>(id) as V? }

// The same lookup on an activity's content.
@Suppress("UNCHECKED_CAST")
fun <V : View> android.app.Activity.bindOptionalView(id: Int): ReadOnlyProperty<android.app.Activity, V?> =
    Lazy { owner: android.app.Activity, _ -> owner.findViewById<View>(id) as V? }
