/*
 * Stand-in for the request cryptor's native library c8385b, which
 * br/com/daldadex/security/routercryptor/Cryptor.java loads. No cipher or key is known here, so Get hands its
 * input back as it came, as the project's other string-hiding stand-ins do.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_br_com_daldadex_security_routercryptor_Cryptor_Get(JNIEnv *env, jclass cls, jstring toCrypt)
{
    return toCrypt;
}
