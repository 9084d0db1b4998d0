/* The JNI natives of seltenia.javaupm_buttonJNI: a push button on a Linux sysfs GPIO pin. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_seltenia_javaupm_1buttonJNI_getVersion(JNIEnv *env, jclass class) {
  return (*env)->NewStringUTF(env, VERSION);
}
