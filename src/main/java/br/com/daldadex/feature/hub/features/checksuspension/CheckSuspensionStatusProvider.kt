package br.com.daldadex.feature.hub.features.checksuspension

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

// Lazily builds the ViewModelOwner owner from the given activity.
class CheckSuspensionStatusProvider(
    private val activity: AppCompatActivity
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // Throws ClassCastException here if the given activity does not implement ViewModelStoreOwner.
        return ViewModelOwner.from(activity as ViewModelStoreOwner)
    }
}
