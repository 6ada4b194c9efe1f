/*
 * Stand-in for the face-liveness scorer's native library: the library that com/belvaza/preface/PrefaceJNI.java
 * and com/belvaza/face_liveness/capture/FaceCapture.java load under the name "" (which the JVM looks up as
 * lib.so; app/NativeLibraryLoader.kt loads the same name).
 * The scorer runs under a licence and none exists here, so this stand-in refuses to create a scorer: creation
 * hands back no object, and the last error it reports is that refusal. PrefaceJNI then throws its
 * PrefaceException, which FaceCapture reports as a licence error.
 * Only the calls the project reaches are here.
 */
#include <jni.h>

/* A positive result code: PrefaceJNI treats every code above 0 as an error. */
#define RESULT_NO_LICENCE 1

JNIEXPORT jlong JNICALL
Java_com_belvaza_preface_PrefaceJNI_createNative(JNIEnv *env, jclass cls, jobject threadGroup)
{
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_belvaza_preface_PrefaceJNI_getLastErrorNative(JNIEnv *env, jclass cls, jlong handle)
{
    /* No scorer object is ever created, so every handle is the refused one. */
    return RESULT_NO_LICENCE;
}
