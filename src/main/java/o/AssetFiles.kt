package o

import android.content.Context
import com.google.gson.Gson

/** The Gson instance that reads the app's bundled JSON (OnboardingResponseLoader parses the Pix onboarding with it). */
val gson: Gson = Gson()

/** The text of the app's asset file at fileName (a path under assets/), read as UTF-8. */
fun readAssetFile(context: Context, fileName: String): String =
    context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
