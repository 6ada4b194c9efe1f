/*
 * Declares what a document-capture feature provides: building its view, binding and showing
 * capture for an Activity, an enabled check, and a callback for uploaded documents.
 */
package app

import android.app.Activity
import android.content.Context
import br.com.daldadex.feature.imuploaddocuments.app.captura.data.model.UploadDocumentsData

interface CaptureContract {

    fun createView(context: Context): CaptureView
    fun bindActivity(activity: Activity)
    fun showCapture(activity: Activity)
    fun isCaptureEnabled(): Boolean
    fun onDocumentsUploaded(uploadDocumentsData: UploadDocumentsData)

}
