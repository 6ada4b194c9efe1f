/*
 * Stand-in for the video-call engine's native library vfa105, one of the two that
 * com/mibevo/connect/ConnectNative.java loads: this one holds the conference session (libx873d4.c holds the
 * devices and the view). No conference server is reachable here: the engine is set up and records the room
 * it is asked to join, but no call ever starts, so it never calls back into ConnectNative.
 * Only the calls the project makes are here.
 */
#include <jni.h>
#include <string.h>

static struct {
    jboolean constructed;
    jboolean join_requested;
    jboolean auto_login;
    jboolean share_events;
    jboolean media_started;
    jint loopback_policy;
} session;

static void reset(void)
{
    memset(&session, 0, sizeof session);
    session.auto_login = JNI_TRUE;
    session.share_events = JNI_TRUE;
}

JNIEXPORT jboolean JNICALL
Java_com_mibevo_connect_ConnectNative_construct(JNIEnv *env, jobject self, jstring configDir,
                                                jstring resourceLocation, jstring nativeLibLocation,
                                                jstring hintsAppName, jobject receiver)
{
    reset();
    session.constructed = configDir != NULL && resourceLocation != NULL && nativeLibLocation != NULL;
    return session.constructed;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_dispose(JNIEnv *env, jobject self)
{
    reset();
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_joinRoomLink(JNIEnv *env, jobject self, jstring resourceId,
                                                   jstring portalName, jstring displayName, jstring guestPin)
{
    session.join_requested = session.constructed && resourceId != NULL;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_disableAutoLogin(JNIEnv *env, jobject self)
{
    session.auto_login = JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_disableShareEvents(JNIEnv *env, jobject self)
{
    session.share_events = JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_startConferenceMedia(JNIEnv *env, jobject self)
{
    session.media_started = session.join_requested;
}

JNIEXPORT void JNICALL
Java_com_mibevo_connect_ConnectNative_setLoopbackPolicy(JNIEnv *env, jobject self, jint policy)
{
    session.loopback_policy = policy;
}
