/*
 * Hosts a camera preview and a graphic overlay for barcode reading, feeding each camera frame to a
 * ReaderViewModel whose barcode results and finish signal are observed against the hosting
 * activity. Construction inflates the layout, reads XML attributes into preferences and registers
 * this view as the listener of a VisionLifecycle built on the activity's lifecycle. Nothing is set
 * up until configure is first called, which builds the view model, then the overlay, then the
 * camera. The isStarted flag is shared by configure, start, stop and the finish observer, so start
 * only acts when stopped and configure sets up only when not started.
 */
package br.com.daldadex.vision.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import br.com.daldadex.vision.drawer.camera.GraphicOverlay

import io.fotoapparat.exception.camera.CameraException

import shared.BarcodeObserver
import shared.CameraController
import shared.CameraLoggers
import shared.CameraSelectors
import io.fotoapparat.configuration.CameraConfiguration
import shared.CameraView
import shared.MaskSize
import shared.OverlayInvalidator
import shared.R
import shared.ReaderAnimation
import shared.ReaderGraphic
import shared.ReaderListener
import shared.ReaderPreferences
import shared.ReaderStateListener
import shared.ReaderViewModel

class VisionReaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ReaderStateListener,
    OverlayInvalidator {

    private lateinit var viewModel: ReaderViewModel
    private lateinit var graphicOverlay: GraphicOverlay
    private lateinit var camera: CameraController
    private lateinit var barcodeDrawable: BarcodeObserver
    private lateinit var previewState: ReaderListener
    private lateinit var readerAnimation: ReaderAnimation

    /**
     * True from a setup in configure or a start until stop or a finished signal.
     */
    private var isStarted = false

    private var preferences = ReaderPreferences.createDefault()

    // The hosting activity; the view only works inside a FragmentActivity.
    private val activity: FragmentActivity by lazy {
        try {
            context as FragmentActivity
        } catch (e: ClassCastException) {
            throw ClassCastException("Please ensure that the provided Context is a valid FragmentActivity")
        }
    }
    /**
     * Property initializers run in declaration order before init, so this forces the lazy cast
     * above and a non-FragmentActivity context fails at construction.
     */
    private val lifecycleObserver = VisionLifecycle(activity.lifecycle).apply { setListener(this@VisionReaderView) }

    init {
        inflate(context, R.layout.activity_multi_decoder, this)
        readAttributes(attrs)
    }

    private fun readAttributes(set: AttributeSet?) {
        // Reset first, so any attribute absent from XML keeps its default value.
        preferences = ReaderPreferences.createDefault()
        if (set != null) {
            val typedArray = context.obtainStyledAttributes(
                set,
                R.styleable.VisionReaderView
            )
            if (typedArray.hasValue(R.styleable.VisionReaderView_show_mask_frame)) {
                val showMaskFrame = typedArray.getBoolean(
                    R.styleable.VisionReaderView_show_mask_frame,
                    false
                )
                preferences.showMaskFrame = showMaskFrame
            }
            if (typedArray.hasValue(R.styleable.VisionReaderView_show_ripple_animation)) {
                typedArray.getBoolean(
                    R.styleable.VisionReaderView_show_ripple_animation,
                    true
                ).run { preferences.showRippleAnimation = this }
            }
            if (typedArray.hasValue(R.styleable.VisionReaderView_ripple_animation_color)) {
                typedArray.getColor(
                    R.styleable.VisionReaderView_ripple_animation_color,
                    -1
                ).run { preferences.rippleAnimationColor = this }
            }
            // Maps 1, 2 and 3 to SMALL, MEDIUM and BIG; any other integer leaves the default mask
            // size.
            if (typedArray.hasValue(R.styleable.VisionReaderView_mask_size)) {
                when (typedArray.getInt(
                    R.styleable.VisionReaderView_mask_size,
                    2
                )) {
                    1 -> preferences.maskSize = MaskSize.SMALL
                    2 -> preferences.maskSize = MaskSize.MEDIUM
                    3 -> preferences.maskSize = MaskSize.BIG
                }
            }
            typedArray.recycle()
            // Both branches hand the resulting preferences to the lifecycle observer.
            lifecycleObserver.setPreferences(preferences)
        } else {
            lifecycleObserver.setPreferences(preferences)
        }
    }

    /**
     * The listener is replaced on every call, but preferences and setup only apply while not
     * started; after stop or a finished signal, another call rebuilds the view model, overlay and
     * camera.
     */
    fun configure(
        change: ReaderListener,
        preferences: ReaderPreferences
    ) {
        previewState = change
        lifecycleObserver.setReaderListener(change)
        if (!isStarted) {
            isStarted = true
            lifecycleObserver.setPreferences(preferences)
            this.preferences = preferences
            // setupViewModel must run first: it reads previewState, and setupCamera binds the view
            // model's processFrame as the frame processor.
            setupViewModel()
            setupOverlay()
            setupCamera()
        }
    }

    private fun setupOverlay() {
        graphicOverlay = findViewById(R.id.camera_preview_graphic_overlay)
        graphicOverlay.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        readerAnimation = ReaderAnimation(graphicOverlay)
    }

    private fun setupCamera() {
        camera = CameraController(
            context = context,
            view = findViewById<CameraView>(R.id.cameraView),
            logger = CameraLoggers.defaultLogger(),
            selector = CameraSelectors.defaultSelector(),
            configuration = CameraConfiguration(
                frameProcessor = viewModel::processFrame
            ),
            errorCallback = { _: CameraException -> }
        )

        camera.start()
    }

    private fun setupViewModel() {
        viewModel = ReaderViewModel(false, preferences).apply {
            setListener(this@VisionReaderView)
        }
        viewModel.initialize()

        barcodeDrawable = BarcodeObserver(previewState, this)
        viewModel.barcodeResult().observe(activity, barcodeDrawable)

        // A finished signal clears isStarted so a later start or configure can run again.
        viewModel.finished().observe(activity) { finished ->
            if (finished == true) {
                isStarted = false
                previewState.onFinished()
            }
        }
    }

    /**
     * Requires configure to have run at least once, because camera, viewModel and readerAnimation
     * are lateinit.
     */
    override fun stop() {
        isStarted = false
        camera.stop()
        viewModel.stop()
        // The ripple animation is only stopped when enabled in preferences, matching start.
        if (preferences.showRippleAnimation) readerAnimation.stop()
    }

    /**
     * Overrides View.invalidate as well as OverlayInvalidator, so every invalidate on this view
     * rebuilds the overlay on the UI thread instead of only scheduling a redraw.
     */
    override fun invalidate() {
        activity.runOnUiThread {
            drawOverlay()
        }
    }

    override fun start() {
        // Returns at once while started, so repeated calls don't start the camera or view model
        // twice.
        if (isStarted) return

        isStarted = true
        camera.start()
        viewModel.start()
        if (preferences.showRippleAnimation) readerAnimation.start()
        barcodeDrawable.resume()
    }

    private fun drawOverlay() {
        // Clearing first keeps exactly one ReaderGraphic on the overlay after each draw.
        graphicOverlay.clear()
        graphicOverlay.add(ReaderGraphic(graphicOverlay, preferences, readerAnimation))
        if (preferences.showRippleAnimation) readerAnimation.start()
        // Redraws the overlay view itself; this view's own invalidate is overridden above.
        graphicOverlay.invalidate()
    }
}
