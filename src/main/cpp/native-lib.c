/*
 * The native library "native-lib" behind ApiUrlsNativeLibraryHelper: each value comes from the
 * environment setting of the same name, "" when it is unset.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL
Java_com_valletia_gov_taleemghar_helpers_ApiUrlsNativeLibraryHelper_baseUrlLive(JNIEnv *env, jobject self) {
    return setting(env, "BASE_URL_LIVE");
}

JNIEXPORT jstring JNICALL
Java_com_valletia_gov_taleemghar_helpers_ApiUrlsNativeLibraryHelper_youtubeApiKey(JNIEnv *env, jobject self) {
    return setting(env, "YOUTUBE_API_KEY");
}
