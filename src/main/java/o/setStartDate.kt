/*
 * Groups three callback objects: two identical one-argument functions that dismiss what they
 * receive, and a DocumentPersonRequest response handler. Phones and TextIconView cast their
 * argument to the media-browser type, call dismiss and return Unit, so they can be passed wherever
 * a Function1 is expected. PasswordRecovery reaches its target through a chain of safe calls
 * starting at CustomApplication_.
 */
package o

import br.com.daldadex.pf.CustomApplication_
import kotlin.jvm.internal.Lambda

class setStartDate {
    object Phones : Lambda<Any?>(1), Function1<Any?, Any?> {
        /**
         * The cast throws if the argument is null or of another type, so callers must pass only
         * that dialog-like object.
         */
        public override fun invoke(title: Any?): Any? {
            show(title as `MediaBrowserCompat$MediaBrowserImplBase$1`)
            return Unit
        }

        public fun show(rootView: `MediaBrowserCompat$MediaBrowserImplBase$1`) {
            rootView.dismiss()
        }
    }

    object TextIconView : Lambda<Any?>(1), Function1<Any?, Any?> {
        public override fun invoke(title: Any?): Any? {
            show(title as `MediaBrowserCompat$MediaBrowserImplBase$1`)
            return Unit
        }

        public fun show(rootView: `MediaBrowserCompat$MediaBrowserImplBase$1`) {
            rootView.dismiss()
        }
    }

    class PasswordRecovery internal constructor() : DocumentPersonRequest {
        public override fun onResponse(gmsBaseUrl: String) {
            // The gmsBaseUrl argument is unused; any null along this chain skips the CardSelected
            // call entirely.
            CustomApplication_.RecoveryActivity()?.RemoteActionCompatParcelizer()?.GradientCard0()?.let { phone ->
                `CaptureFragment$2`.CardSelected(phone, false)
            }
        }
    }
}
