/*
 * Wraps an InputKeyActivity in a no-argument function that, when invoked, creates an
 * ActivityBinding from the activity and its binding argument.
 */
package br.com.daldadex.feature.wire.transfer.app.key.view

import common.ActivityBinding
import common.ActivityBindings
import kotlin.jvm.internal.Lambda

internal class InputKeyActivityLambda(private val activity: InputKeyActivity) : Lambda<ActivityBinding>(0), () -> ActivityBinding {
  override fun invoke(): ActivityBinding {
    return ActivityBindings.create(activity, InputKeyActivity.bindingArgument(activity));
  }
}
