/*
 * Keeps process-wide state for the document-upload feature and starts its file list screen.
 * withApplication must run before bind, which launches FileListActivity from the stored
 * application; initKoin builds the feature's data, domain and presentation modules.
 */
package app

import android.app.Application
import android.content.Intent
import android.os.Parcelable

import br.com.daldadex.feature.imuploaddocuments.app.captura.data.model.UploadDocumentsData
import br.com.daldadex.feature.imuploaddocuments.app.captura.ui.view.FileListActivity

import o.aroundTimeInstant
import o.not

object UploadDocumentsState {
    private lateinit var application: Application
    lateinit var koinApplication: not
    lateinit var uploadDocumentsInterface: UploadDocumentsInterface
    lateinit var uploadDocumentsData: UploadDocumentsData

    fun bind(view: UploadDocumentsInterface, data: UploadDocumentsData) {
        uploadDocumentsInterface = view
        uploadDocumentsData = data

        // The cast throws ClassCastException if data is not Parcelable; NEW_TASK is required when
        // starting an activity from an Application context.
        application.startActivity(Intent(application, FileListActivity::class.java).putExtra("uploadDocumentsData", data as Parcelable).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Returns this object, so calls chain, as in withApplication(app).initKoin().
     */
    fun withApplication(application: Application) = apply { this.application = application }

    // Closes a previously started Koin application before starting a new one with the feature's modules.
    fun initKoin() = apply {
        // Skips the close on the first call, when reading the field would throw.
        if (::koinApplication.isInitialized) {
            koinApplication.GradientDnsDTO()
        }
        koinApplication = aroundTimeInstant.Data {
            GradientCard1(listOf(UploadDocumentsModules.dataModule(), UploadDocumentsModules.domainModule(), UploadDocumentsModules.presentationModule()))
        }
    }
}
