/*
 * Runs a video-conference room screen that pairs a native conference engine, ConnectNative, with a
 * rendering surface, LmiDeviceManagerView. onCreate builds the engine, swaps the surface into the
 * conference layout and joins the room described by the RoomConfiguration extra. Engine events
 * arrive as Messages on HandlerConnection and move the screen from loading to rendering to
 * closing. Surface callbacks pass render, resize, touch and audio work straight to the same
 * ConnectNative instance. Lifecycle methods pause and resume the surface and streams, and device
 * sensor events feed a separate orientation tracker.
 */
package com.mibevo.connect

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.mibevo.LmiDeviceManager.LmiDeviceManagerView
import com.mibevo.LmiDeviceManager.LmiVideoCapturer
import com.mibevo.R
import com.mibevo.RoomConfiguration
import com.mibevo.file.Certificates
import com.mibevo.file.DeviceId

import support.PairCipher

class VideoRoomActivity : Activity(), LmiDeviceManagerView.Callback, SensorEventListener {
    /**
     * Set in onPause and cleared in onResume, so onWindowFocusChanged does not resume the surface
     * while the activity is paused.
     */
    private var mIsOnPause = false

    private var configuration: RoomConfiguration? = null
    private var connectNative: ConnectNative? = null
    private var certificates: Certificates? = null
    private var sensorManager: SensorManager? = null

    private val ORIENTATION_UP = 0
    private val ORIENTATION_DOWN = 1
    private val ORIENTATION_LEFT = 2
    private val ORIENTATION_RIGHT = 3
    /**
     * Initial speaker volume that setupAudio passes to the engine.
     */
    private var volume = 65535
    private lateinit var managerView: LmiDeviceManagerView
    /**
     * Result code set on each exit path, from closeRoom and from onBackPressed.
     */
    private val SUCCESS_RESULT_VIDEO_CONFERENCE = 99
    /**
     * Gates LmiDeviceManagerViewRender: true from CALL_STARTED until stopDevices, so frames are
     * drawn only during a live call.
     */
    private var doRender = false
    /**
     * Device index sent to setCameraDevice; switchCamera toggles it between 1 and 0.
     */
    private var usedCamera = 1
    private var cameraStarted = false
    private var speakerPhone = false
    private var audioVideoManager = VideoAudioManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.main)
        configuresHeadPhonesSoundOutput()
        // The extra's key comes from decodeString. The configuration must be present, because
        // connectRoom dereferences it with !!.
        configuration = intent.getParcelableExtra(
                decodeString(charArrayOf(), resources.getString(R.string.video_room_activity_decode_string).substring(0, 39).codePointAt(30) - 83).intern())
        // The engine must exist before setupManagerView, because the surface callbacks and
        // setupAudio use this instance.
        this.connectNative = ConnectNative(HandlerConnection(this), this)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        setupFullScreen()
        setupManagerView()
        setupAudio()
        setupConnection()
        setVisibilityMute()
        // The camera starts unmuted in preview mode 2, the same mode cameraOff selects.
        this.connectNative?.preview(2)
        this.connectNative?.muteCamera(false)
        clickButtons()
        usedCamera = 1
        // loginStatus lives in the companion, so these two calls run only for the first activity
        // created in the process. connectRoom repeats them on every join.
        if (!loginStatus) {
            loginStatus = true
            connectNative!!.hideToolBar(true)
            connectNative!!.setEchoCancellation(true)
        }
        Log.d(TAG, "leaving onCreate")
    }

    private fun clickButtons() {
        // setupManagerView has already replaced the layout with R.layout.conference, so these
        // lookups resolve against that layout.
        findViewById<ImageView>(R.id.buttonConnect).setOnClickListener {
            closeRoom()
        }

        findViewById<ImageView>(R.id.muteMic).setOnClickListener {
            setVisibilityMute()
        }

        findViewById<ImageView>(R.id.onMic).setOnClickListener {
            setVisibilityOnMute()
        }

        findViewById<ImageView>(R.id.disableCamera).setOnClickListener {
            cameraOff()
        }

        findViewById<ImageView>(R.id.enableCamera).setOnClickListener {
            cameraOn()
        }

        findViewById<ImageButton>(R.id.actionSwitchCamera).setOnClickListener {
            switchCamera()
        }
    }

    /**
     * Only asks for the permission from API 23 on. The grant result is not read here.
     */
    private fun configuresHeadPhonesSoundOutput() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(arrayOf(Manifest.permission.MODIFY_AUDIO_SETTINGS), 200)
        }
    }

    /**
     * Runs on CALL_STARTED. It starts media, leaves preview mode and applies whichever camera the
     * user selected before the call began.
     */
    private fun callStarted() {
        connectNative!!.startConferenceMedia()
        connectNative!!.setPreviewModeON(false)
        connectNative!!.setCameraDevice(usedCamera)
        connectNative!!.disableShareEvents()
    }

    /**
     * Releases rendering before closeRoom disposes the engine and finishes with the success code.
     */
    private fun callEnded() {
        connectNative!!.renderRelease()
        closeRoom()
    }

    private fun libraryStarded() {
        connectNative!!.disableAutoLogin()
    }

    private fun setupFullScreen() {
        // The same bits are passed as value and mask, so only those window flags are turned on and
        // the others stay unchanged.
        window.setFlags(1024 or 512, 1024 or 512)
    }

    /**
     * Replaces R.layout.main with the conference layout. The placeholder view is then removed and
     * the manager view is inserted at the same child index, so it keeps the placeholder's place
     * among its siblings.
     */
    private fun setupManagerView() {
        setContentView(R.layout.conference)
        this.managerView = LmiDeviceManagerView(this, this)
        val layout = findViewById<LinearLayout>(R.id.glsurfaceview)
        val viewGroup = layout.parent as ViewGroup
        val index = viewGroup.indexOfChild(findViewById(R.id.glsurfaceview))
        viewGroup.removeView(findViewById(R.id.glsurfaceview))
        viewGroup.addView(this.managerView, index)
    }

    /**
     * Unmutes the microphone, then shows onMic and hides muteMic. Tapping muteMic calls this, and
     * tapping onMic calls setVisibilityOnMute, which mutes.
     */
    private fun setVisibilityMute() {
        this.setMuteMicrophone(false)
        findViewById<ImageView>(R.id.onMic).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.muteMic).visibility = View.INVISIBLE
    }

    private fun setDisableCamera() {
        findViewById<ImageView>(R.id.disableCamera).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.enableCamera).visibility = View.GONE
    }

    private fun setEnableCamera() {
        findViewById<ImageView>(R.id.disableCamera).visibility = View.GONE
        findViewById<ImageView>(R.id.enableCamera).visibility = View.VISIBLE

    }

    private fun setVisibilityOnMute() {
        this.setMuteMicrophone(true)
        findViewById<ImageView>(R.id.onMic).visibility = View.GONE
        findViewById<ImageView>(R.id.muteMic).visibility = View.VISIBLE
    }

    /**
     * Passes the written CA certificates and the device id to the engine. The screen joins only if
     * initialize returns true; otherwise the screen stays without a connection.
     */
    private fun setupConnection() {
        this.certificates = Certificates(this)
        val idUnico = DeviceId(this).idUnico()
        val initialization = this.connectNative!!.initialize(this.certificates!!.writeCaCertificates(), idUnico, this)
        if (initialization) {
            this.connectNative!!.setBackgroundColorToBlack()
            this.connectNative!!.disableColorBorder()
            this.connectRoom()
        }
    }

    /**
     * Disposes the engine before finishing. The handler path then also calls stopDevices after
     * this returns.
     */
    private fun closeRoom() {
        this.connectNative!!.dispose()
        setResult(SUCCESS_RESULT_VIDEO_CONFERENCE)
        finish()
    }

    /**
     * Mutes the camera, shows the enable button and disables the switch button with its blocked
     * icon until cameraOn restores it.
     */
    private fun cameraOff() {
        this.connectNative?.muteCamera(true)
        setEnableCamera()
        this.connectNative?.preview(2)
        findViewById<ImageButton>(R.id.actionSwitchCamera).isEnabled = false
        findViewById<ImageButton>(R.id.actionSwitchCamera).setImageResource(R.drawable.ic_rotacionar_camera_blocked)
    }

    private fun cameraOn() {
        this.connectNative?.muteCamera(false)
        setDisableCamera()
        this.connectNative?.preview(1)
        findViewById<ImageButton>(R.id.actionSwitchCamera).isEnabled = true
        findViewById<ImageButton>(R.id.actionSwitchCamera).setImageResource(R.drawable.ic_rotacionar_camera_new)
    }

    /**
     * Shows the progress bar, which stays until the CALL_STARTED message hides it. The literal
     * "pin" is passed as the fourth join argument.
     */
    private fun connectRoom() {
        showLoading(true)
        this.connectNative!!.joinRoomLink(configuration!!.host, configuration!!.token, configuration!!.displayName, "pin")
        this.connectNative!!.hideToolBar(true)
        this.connectNative!!.setEchoCancellation(true)
    }

    private fun setupAudio() {
        if (this.connectNative != null) {
            this.connectNative!!.setSpeakerVolume(volume)
        }
    }

    /**
     * Toggles 1 to 0 and 0 to 1, updating the accessibility label each time. For example, starting
     * at 1 gives 0 with the front-camera label, and a second tap gives 1 with the rear-camera
     * label.
     */
    private fun switchCamera() {
        val button = findViewById<ImageButton>(R.id.actionSwitchCamera)

        usedCamera = if (usedCamera == 1) {
            button.contentDescription = getString(R.string.accessibilty_active_front_camera)
            0
        } else {
            button.contentDescription = getString(R.string.accessibilty_active_rear_camera)
            1
        }
        this.connectNative!!.setCameraDevice(usedCamera)
    }

    private fun setSpeakerOn() {
        audioVideoManager.bind(this, true)
    }

    /**
     * Does nothing when the engine has not been created yet.
     */
    private fun setVolumeMic(volume: Int) {
        if (this.connectNative != null) {
            this.connectNative!!.setSpeakerVolume(volume)
        }
    }

    private fun setMuteMicrophone(enable: Boolean) {
        if (this.connectNative != null) {
            this.connectNative!!.muteMicrophone(enable)
        }
    }

    /**
     * Pauses the capturer and the surface, then disables and re-enables all video streams on the
     * engine.
     */
    override fun onPause() {
        super.onPause()

        LmiVideoCapturer.onActivityPause()
        this.mIsOnPause = true
        pauseCall()
        if (cameraStarted) {
            cameraStarted = false
        }

        connectNative!!.disableAllVideoStreams()
        connectNative!!.enableAllVideoStreams()
    }

    /**
     * Stops rendering before uninitializing, so a late render callback does not call render on the
     * torn-down engine.
     */
    public override fun onDestroy() {
        super.onDestroy()
        stopDevices()
        connectNative!!.uninitialize()
    }

    /**
     * Both sensors are registered at the fastest rate. Resume then runs the surface and re-enables
     * streams after the mIsOnPause flag is cleared.
     */
    public override fun onResume() {
        super.onResume()
        sensorManager?.apply {
            val accSensor = getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val magneticFieldSensor = getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            registerListener(this@VideoRoomActivity, accSensor, SensorManager.SENSOR_DELAY_FASTEST)
            registerListener(this@VideoRoomActivity, magneticFieldSensor, SensorManager.SENSOR_DELAY_FASTEST)
        }

        this.mIsOnPause = false
        resumeCall()
        connectNative!!.enableAllVideoStreams()
    }

    /**
     * Stops rendering and uninitializes the engine, then sets the success result and finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        stopDevices()
        if (connectNative != null) {
            connectNative!!.uninitialize()
            setResult(SUCCESS_RESULT_VIDEO_CONFERENCE)
            finish()
        } else {
            connectNative!!.uninitialize()
            setResult(SUCCESS_RESULT_VIDEO_CONFERENCE)
            finish()
        }
    }

    fun startDevices() {
        this.doRender = true
    }

    fun stopDevices() {
        this.doRender = false
    }

    private fun resumeCall() {
        this.managerView!!.onResume()
    }

    private fun pauseCall() {
        this.managerView!!.onPause()
    }

    /**
     * A focus gain resumes the surface and streams only when not paused, so it cannot undo
     * onPause.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !this.mIsOnPause) {
            resumeCall()

            run { connectNative!!.enableAllVideoStreams() }
        }
    }

    /**
     * Called by the surface for each frame. It draws only while doRender is true.
     */
    override fun LmiDeviceManagerViewRender() {
        if (doRender)
            connectNative!!.render()

    }

    override fun LmiDeviceManagerViewResize(width: Int, height: Int) {
        connectNative!!.resize(width, height)
    }

    override fun LmiDeviceManagerViewRenderRelease() {
        connectNative!!.renderRelease()
    }

    override fun LmiDeviceManagerViewTouchEvent(x: Int, y: Int, action: Int, count: Int) {
        connectNative!!.TouchEvent(x, y, action, count)
    }

    /**
     * Hands a captured microphone frame to the engine and returns the engine's result unchanged.
     */
    fun LmiDeviceManagerMicNewFrame(frame: ByteArray, numSamples: Int, sampleRate: Int, numChannels: Int, bitsPerSample: Int): Int {
        return connectNative!!.sendAudioFrame(frame, numSamples, sampleRate, numChannels, bitsPerSample)
    }

    /**
     * Lets the engine fill the supplied buffer with speaker audio and returns its result.
     */
    fun LmiDeviceManagerSpeakerNewFrame(frame: ByteArray, numSamples: Int, sampleRate: Int, numChannels: Int, bitsPerSample: Int): Int {
        return connectNative!!.getAudioFrame(frame, numSamples, sampleRate, numChannels, bitsPerSample)
    }

    private fun showLoading(enable: Boolean) {
        // The loading label is always hidden, and only the progress bar follows the enable flag.
        findViewById<ProgressBar>(R.id.progressBar).visibility = if (enable) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.labelLoading).visibility = View.GONE
    }

    private var sensorChangedManager = SensorChangedManager()
    /**
     * Holds -1 until the first sensor event, after which it holds whatever value
     * SensorChangedManager returns.
     */
    private var currentOrientation = -1
    override fun onSensorChanged(event: SensorEvent?) {
        // The event must be non-null, or the !! throws. The tracker gets the previous orientation
        // and the engine, and the value it returns replaces currentOrientation.
        currentOrientation = sensorChangedManager.managerSensor(currentOrientation, event!!, this, connectNative!!)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "in onConfigurationChanged")
    }

    private val mGData = arrayOfNulls<Float>(3)
    private val mMData = arrayOfNulls<Float>(3)
    private val mR = arrayOfNulls<Float>(16)
    private val mI = arrayOfNulls<Float>(16)
    private val mOrientation = arrayOfNulls<Float>(3)

    private val degreePerRadian = 180.0 / Math.PI

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Inner class, so besides the reference it is given, it can also reach the outer activity's
     * connectNative.
     */
    inner class HandlerConnection(val reference: VideoRoomActivity) : WeakReferenceHandler<VideoRoomActivity>(reference) {

        override fun handleMessage(reference: VideoRoomActivity,  msg: Message) {
            // Values of msg.what that match none of the three codes, such as MSG_BOX, are ignored.
            val i = msg.what
            if (i == VideoRoomActivity.LIBRARY_STARTED) {
                reference.libraryStarded()
            } else if (i == VideoRoomActivity.CALL_STARTED) {
                reference.showLoading(false)
                reference.callStarted()
                reference.startDevices()
                connectNative!!.setLoopbackPolicy(1)

            } else if (i == VideoRoomActivity.CALL_ENDED) {
                // callEnded finishes the activity first, and stopDevices then turns rendering off.
                reference.callEnded()
                reference.stopDevices()
            }
        }
    }

    companion object {
        private const val TAG = "VideoRoomActivity"

        val CALL_ENDED = 0
        val MSG_BOX = 1
        val CALL_STARTED = 3
        val SWITCH_CAMERA = 4
        val LOGIN_SUCCESSFUL = 5
        val LIBRARY_STARTED = 6
        private var loginStatus = false

        // Decodes an encoded string two characters at a time.
        private fun decodeString(arr: CharArray, len: Int): String {
            val keyA = 12083.toChar()
            val keyB = 52901.toChar()
            val keyC = 4954.toChar()
            val keyD = 30015.toChar()
            val result = CharArray(arr.size)
            val buffer = CharArray(2)
            run {
                var si = 0;
                val sl = arr.size;
                while (si < sl) {
                    buffer[0] = arr[si + 0]
                    buffer[1] = arr[si + 1]
                    // PairCipher decrypts the pair in place, so the buffer is copied out before
                    // the next pair overwrites it.
                    PairCipher.decrypt(buffer, keyA, keyB, keyC, keyD)
                    result[si + 0] = buffer[0]
                    result[si + 1] = buffer[1]
                    si += 2
                }
            }
            return String(result, 0, len)
        }
    }

}
