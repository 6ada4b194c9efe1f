/*
 * Stand-in for the video-call engine's native library x873d4, one of the two that
 * com/mibevo/connect/ConnectNative.java loads: this one holds the devices and the view (libvfa105.c holds the
 * conference session). It keeps the settings it is given; with no call ever connected there is no remote
 * audio or video, so the speaker gets silence, microphone frames go nowhere and there is nothing to draw.
 * Only the calls the project makes are here.
 */
#include <jni.h>

static struct {
    jint preview_camera;
    jint camera_device;
    jboolean camera_muted;
    jboolean microphone_muted;
    jboolean preview_mode;
    jboolean echo_cancellation;
    jboolean toolbar_hidden;
    jboolean black_background;
    jboolean color_border;
    jboolean video_streams;
    jint speaker_volume;
    jint width;
    jint height;
} devices = { .color_border = JNI_TRUE, .video_streams = JNI_TRUE };

/* How many bytes from offset on fit in the array, at most length. */
static jint span(JNIEnv *env, jbyteArray buffer, jint offset, jint length)
{
    if (buffer == NULL || offset < 0 || length <= 0)
        return 0;
    jint size = (*env)->GetArrayLength(env, buffer);
    if (offset >= size)
        return 0;
    return length < size - offset ? length : size - offset;
}

JNIEXPORT jint JNICALL
Java_com_mibevo_connect_ConnectNative_getAudioFrame(JNIEnv *env, jobject self, jbyteArray buffer, jint offset,
                                                    jint length, jint sampleRate, jint channelCount)
{
    static const jbyte silence[1024];
    jint count = span(env, buffer, offset, length);
    for (jint done = 0; done < count; done += (jint) sizeof silence) {
        jint chunk = count - done < (jint) sizeof silence ? count - done : (jint) sizeof silence;
        (*env)->SetByteArrayRegion(env, buffer, offset + done, chunk, silence);
    }
    return count;
}

JNIEXPORT jint JNICALL
Java_com_mibevo_connect_ConnectNative_sendAudioFrame(JNIEnv *env, jobject self, jbyteArray buffer, jint offset,
                                                     jint length, jint sampleRate, jint channelCount)
{
    return devices.microphone_muted ? 0 : span(env, buffer, offset, length);
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_preview(JNIEnv *env, jobject self, jint camIndex)
{
    devices.preview_camera = camIndex;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_setCameraDevice(JNIEnv *env, jobject self, jint index)
{
    devices.camera_device = index;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_muteCamera(JNIEnv *env, jobject self, jboolean flag)
{
    devices.camera_muted = flag;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_muteMicrophone(JNIEnv *env, jobject self, jboolean flag)
{
    devices.microphone_muted = flag;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_setPreviewModeON(JNIEnv *env, jobject self, jboolean on)
{
    devices.preview_mode = on;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_setSpeakerVolume(JNIEnv *env, jobject self, jint volume)
{
    devices.speaker_volume = volume;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_setEchoCancellation(JNIEnv *env, jobject self, jboolean on)
{
    devices.echo_cancellation = on;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_hideToolBar(JNIEnv *env, jobject self, jboolean flag)
{
    devices.toolbar_hidden = flag;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_setBackgroundColorToBlack(JNIEnv *env, jobject self)
{
    devices.black_background = JNI_TRUE;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_disableColorBorder(JNIEnv *env, jobject self)
{
    devices.color_border = JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_enableAllVideoStreams(JNIEnv *env, jobject self)
{
    devices.video_streams = JNI_TRUE;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_disableAllVideoStreams(JNIEnv *env, jobject self)
{
    devices.video_streams = JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_resize(JNIEnv *env, jobject self, jint width, jint height)
{
    devices.width = width;
    devices.height = height;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_render(JNIEnv *env, jobject self)
{
    /* No video arrives, so there is nothing to draw. */
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_renderRelease(JNIEnv *env, jobject self)
{
    devices.width = 0;
    devices.height = 0;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_TouchEvent(JNIEnv *env, jobject self, jint x, jint y, jint type,
                                                 jint pointerId)
{
    /* The engine draws no controls of its own here, so a touch has nothing to act on. */
}
