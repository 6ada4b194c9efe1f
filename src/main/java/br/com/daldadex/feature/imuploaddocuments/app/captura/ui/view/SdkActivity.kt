/*
 * Hosts a single document's image-capture flow: onCreate reads the "document" extra, sets up the
 * toolbar, starts a lazily resolved CapturePresenter and then loadPreview shows a CameraFragment
 * configured for that document. Capture-listener callbacks drive the rest. onImageWritten encodes
 * the captured file, saves it through the presenter and shows the next fragment. onReview and
 * onReturn change which click the toolbar's back arrow reports. Every presenter lookup is keyed on
 * documentInCapture, so it must be set before any callback reaches the presenter.
 */
package br.com.daldadex.feature.imuploaddocuments.app.captura.ui.view

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import br.com.daldadex.sdk.android.imagecapture.ImageCaptureEventsListener

import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import com.cyvaren.kmc.ken.engines.data.Image

import common.CameraFragment
import common.CapturePresenter
import common.ClickEvent
import common.DocumentStepListener
import common.ImageFileEncoder
import common.PresenterOwner
import common.R
import common.ScreenName
import common.SdkSettingsFactory
import common.ToolbarViewAdjuster
import common.bindView
import common.resolvePresenter

class SdkActivity() : BaseActivity(), ImageCaptureEventsListener, DocumentStepListener {
    /**
     * Assigned in onCreate from the intent extra; a callback reaching this before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var documentInCapture: String
    // Presenter resolved on first use
    private val presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips synchronization, so the first access must not race with
        // another thread.
        resolvePresenter(this, null, { PresenterOwner.from(this) }, CapturePresenter::class, null)
    }
    val appToolbar: Toolbar by bindView(R.id.app_toolbar)
    /**
     * Read by the toolbar navigation listener. onReview sets it to RETURN_CAPTURED_IMAGE_CLICK and
     * onReturn restores RETURN_CLICK.
     */
    private var nextAction = ClickEvent.RETURN_CLICK

    /**
     * Reads nothing from the parcel. Since writeToParcel writes nothing, a parcel round trip
     * yields a fresh, uninitialized instance.
     */
    constructor(parcel: Parcel) : this()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk)
        // The !! throws NullPointerException when the extra is absent, before the toolbar or
        // presenter are touched.
        documentInCapture = intent.getStringExtra("document")!!
        initToolbar()
        // Must run after setContentView, because it walks the inflated toolbar's child views.
        adjustToolbarChild()
        presenter.start()
        // presenter.start() runs first, so the presenter is started before loadPreview asks it for
        // the document config.
        loadPreview()

        trackScreen(ScreenName.SDK_IMAGE_CAPTURE)


    }

    /**
     * Passes the first view inside the toolbar's inner layouts to [ToolbarViewAdjuster].
     */
    private fun adjustToolbarChild() {
        // The casts assume the toolbar's first child is a RelativeLayout wrapping a LinearLayout;
        // any other structure throws ClassCastException.
        val relativeLayout = appToolbar.getChildAt(0) as RelativeLayout
        val linearLayout = relativeLayout.getChildAt(0) as LinearLayout
        ToolbarViewAdjuster.adjust(linearLayout.getChildAt(0))
    }

    private fun initToolbar() = with(appToolbar) {
        navigationIcon = getDrawable(R.drawable.itau_ic_arrow_left_white)
        setTitleTextColor(Color.WHITE)
        setBackgroundColor(Color.TRANSPARENT)
        setNavigationOnClickListener {
            trackClick(nextAction)
            // Portrait is requested before finishing, whatever orientation loadPreview applied for
            // the document.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            finish()
        }
    }

    /**
     * Shows the given fragment in the fragment container
     * @param newFragment
     */
    fun showFragment(newFragment: Fragment) {
        // Every fragment shown here, not only the camera one, is placed under FRAGMENT_CAMERA_TAG
        // in the same container.
        supportFragmentManager.beginTransaction()
            .CardSelected(R.id.fragment_container, newFragment, FRAGMENT_CAMERA_TAG)
            .GradientDnsDTO()
        onFragmentShown()
    }

    /**
     *
     * Tracks the manual capture click
     *
     */
    override fun onManualCapture() {
        trackClick(ClickEvent.MANUAL_CAPTURE_CLICK)
    }
    /**
     * Restores the document title and tracks the capture again click
     *
     */
    override fun onCaptureAgain() {
        appToolbar.title = presenter.getDocumentConfig(
            documentInCapture,
            applicationContext
        ).title().toString()
        // Focusing toolbar child index 2 lets accessibility services announce the restored title.
        appToolbar.getChildAt(2).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        trackClick(ClickEvent.CAPTURE_AGAIN_CLICK)
    }

    /**
     * Tracks the continue click
     *
     */
    override fun onContinue() {
        trackClick(ClickEvent.CONTINUE_CLICK)
    }

    /**
     *
     * @param image
     * Stores the written image for the document in capture and shows the next fragment
     *
     */
    override fun onImageWritten(image: Image) {
        // When the encoder returns null, nothing is saved and the current fragment stays on
        // screen.
        val encodedImage = ImageFileEncoder.encode(image.imageFilePath)
        if (encodedImage != null) {
            presenter.saveImage(
                documentInCapture,
                encodedImage
            )
            presenter.nextFragment(documentInCapture, this).run {
                showFragment(this)
            }
        }
    }

    private fun loadPreview() {
        val document = presenter.getDocumentConfig(
            documentInCapture,
            applicationContext
        )
        // The document's orientation is applied to the activity and also passed to the
        // CameraFragment, so both agree.
        requestedOrientation = document.orientation()

        appToolbar.visibility = View.VISIBLE
        val config = SdkSettingsFactory()
            .create(application, document)

        appToolbar.title = document.title().toString()
        showFragment(
            CameraFragment.newInstance(
                this,
                config,
                document.orientation()
            )
        )
        // Sends the focus event after the title is set, so the new title is what gets announced.
        appToolbar.getChildAt(2).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     *
     * Resets the click tracked when navigating back
     *
     */
    override fun onReturn() {
        nextAction = ClickEvent.RETURN_CLICK
    }

    /**
     *
     * Sets the review title, or a generic one when the document has none, and tracks the review screen
     *
     */
    override fun onReview() {
        val config = presenter.getDocumentConfig(
            documentInCapture,
            applicationContext
        )

        // A reviewTitle of 0 is treated as no string resource, and the generic readability message
        // is used instead of calling getString(0).
        if (config.reviewTitle() == 0)
            appToolbar.title = getString(R.string.make_sure_the_document_information_is_readable)
        else
            appToolbar.title = getString(config.reviewTitle())
        nextAction = ClickEvent.RETURN_CAPTURED_IMAGE_CLICK

        trackScreen(ScreenName.REVIEW_IMAGE_SCREEN)
    }


    override fun onClose() {
        finish()
    }

    override fun onDocumentReady() {
        // Re-runs loadPreview, which reapplies orientation and title and replaces the shown
        // fragment with a new CameraFragment.
        loadPreview()
    }

    override fun onMessage(message: String?) {
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onFailure(throwable: Throwable) {
    }

    override fun onCancel() {
    }

    override fun onWarning(throwable: Throwable) {
    }

    override fun onDebug(throwable: Throwable) {
    }

    override fun onReset() {
    }

    /**
     * Each read goes through presenterLazy, so the first read resolves the presenter.
     */
    private val presenter: CapturePresenter
        get() = presenterLazy.value


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        private const val FRAGMENT_CAMERA_TAG = "camera_fragment"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SdkActivity> {
            override fun createFromParcel(parcel: Parcel): SdkActivity {
                return SdkActivity(parcel)
            }

            override fun newArray(size: Int): Array<SdkActivity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
