package o

import androidx.activity.result.ActivityResultRegistry

interface ResultRegistryOwner {
    fun getActivityResultRegistry(): ActivityResultRegistry
}
