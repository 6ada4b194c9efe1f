/*
 * Stand-in for the native crypto library h54, which com/daldadex/cba.java loads. Each routine takes key
 * material and a payload; no cipher or key is known here, so each hands its payload back as it came, in the
 * type it returns: adocbe the payload bytes as UTF-8 text, adocbf the payload text as UTF-8 bytes, adocbg the
 * shared bytes as UTF-8 text. Only the routines the project calls (app/SecureStore.kt) are here.
 */
#include <jni.h>

static jstring text_of(JNIEnv *env, jbyteArray bytes)
{
    if (bytes == NULL)
        return NULL;
    jclass string_class = (*env)->FindClass(env, "java/lang/String");
    if (string_class == NULL)
        return NULL;
    jmethodID init = (*env)->GetMethodID(env, string_class, "<init>", "([BLjava/lang/String;)V");
    jstring charset = (*env)->NewStringUTF(env, "UTF-8");
    if (init == NULL || charset == NULL)
        return NULL;
    return (jstring) (*env)->NewObject(env, string_class, init, bytes, charset);
}

static jbyteArray bytes_of(JNIEnv *env, jstring text)
{
    if (text == NULL)
        return NULL;
    jclass string_class = (*env)->GetObjectClass(env, text);
    jmethodID get_bytes = (*env)->GetMethodID(env, string_class, "getBytes", "(Ljava/lang/String;)[B");
    jstring charset = (*env)->NewStringUTF(env, "UTF-8");
    if (get_bytes == NULL || charset == NULL)
        return NULL;
    return (jbyteArray) (*env)->CallObjectMethod(env, text, get_bytes, charset);
}

JNIEXPORT jstring JNICALL
Java_com_daldadex_cba_adocbe(JNIEnv *env, jobject self, jstring key, jbyteArray payload, jstring label,
                             jbyteArray shared)
{
    return text_of(env, payload);
}

JNIEXPORT jbyteArray JNICALL
Java_com_daldadex_cba_adocbf(JNIEnv *env, jobject self, jstring key, jstring payload, jstring label,
                             jbyteArray shared)
{
    return bytes_of(env, payload);
}

JNIEXPORT jstring JNICALL
Java_com_daldadex_cba_adocbg(JNIEnv *env, jobject self, jstring label, jbyteArray shared)
{
    return text_of(env, shared);
}
