/*
 * Loads a bundled tracking JSON asset, parses it with Gson into TrackingDataResponse and publishes
 * the mapped result through state, either as Success or as Error(true) when reading fails.
 * readAsset opens the asset through a static method found by reflection on a class that
 * ClassLocator returns, then reads the stream whole into a string. requestUploadDocuments takes
 * the customer and journey ids from FeatureDependencies, builds a fixed list of three requested
 * documents and hands them to the navigator.
 */
package o

import android.content.Context
import app.ErrorReporter
import android.content.res.AssetManager
import android.graphics.Color
import android.text.TextUtils
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.imuploaddocuments.app.captura.data.model.Document
import br.com.daldadex.feature.imuploaddocuments.app.captura.data.model.UploadDocumentsData
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream
import support.ViewType
import o.getInterstitialAdapterInfo
import androidx.lifecycle.MutableLiveData

class MockTrackingViewModel(
    private val context: Context,
    private val trackingRepository: TrackingRepository
) : BaseViewModel() {

    /**
     * Only this class writes the state; observers see it through the read-only state property.
     */
    private val mutableState = MutableLiveData<TrackingState>()
    val state: LiveData<TrackingState> = mutableState

    @Throws(IOException::class)
    fun readAsset(fileName: String): String {
        val assets: AssetManager = context.assets
        // The asset stream is opened through a static method that is looked up by name
        val assetStream = try {
            (ClassLocator.locate(
                ExpandableListView.getPackedPositionChild(0L) + 1,
                18 - TextUtils.indexOf("", ""),
                (Color.green(0) + 64067).toChar()
            ) as Class<*>)
                .getMethod("GradientCard1", AssetManager::class.java, String::class.java)
                .invoke(null, assets, fileName) as InputStream
        } catch (e: Throwable) {
            // Reflection wraps the target's exception in InvocationTargetException, so its cause
            // is rethrown, which lets an IOException reach loadMockTracking's catch.
            throw e.cause ?: e
        }
        val buffer = ByteArray(assetStream.available())
        assetStream.read(buffer)
        assetStream.close()
        return String(buffer, getInterstitialAdapterInfo.Phones)
    }

    fun loadMockTracking() {
        try {
            val jsonString = readAsset("mock-tracking.json")
            val gson = Gson()
            val mock = gson.fromJson(jsonString, TrackingDataResponse::class.java)
            // value is set directly, so loadMockTracking must be called on the main thread.
            mutableState.value = TrackingState.Success(
                TrackingMapper.map(mock.trackingData())
            )
        } catch (e: IOException) {
            // Only IOException is caught; an exception thrown while parsing or mapping propagates
            // to the caller.
            mutableState.value = TrackingState.Error(true)
            ErrorReporter.report(e)
        }
    }

    fun requestUploadDocuments(requestNumber: String) {
        val customerId = FeatureDependencies.customerData().clientId()
        val journeyID = FeatureDependencies.journeyData().journeyId()

        // The order and capture modes are fixed: one double capture, one single capture and one
        // multiple capture.
        val documents = arrayListOf(
            Document(
                "",
                ViewType.DOUBLE_CAPTURE,
                DocumentType.DOCUMENTOCOMFOTO
            ),
            Document(
                "comprovante de residência",
                ViewType.SINGLE_CAPTURE,
                DocumentType.COMPROVANTERESIDENCIA
            ),
            Document(
                "boletim de ocorrência",
                ViewType.MULTIPLE_CAPTURE,
                DocumentType.BOLETIMOCORRENCIA
            )
        )

        val uploadDoc = UploadDocumentsData(
            requestNumber,
            customerId,
            journeyID,
            documents
        )
        FeatureDependencies.navigator().openUploadDocuments(uploadDoc)
    }
}
