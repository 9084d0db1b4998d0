/* The JNI natives of seltenia.javaupm_buttonJNI: a push button on a Linux sysfs GPIO pin. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

typedef struct {
  char path[256];
} Button;

static int read_value(const char *path) {
  FILE *file = fopen(path, "r");
  int character = file ? fgetc(file) : EOF;
  if (file) fclose(file);
  return character == '0' || character == '1' ? character - '0' : -1;
}

JNIEXPORT jstring JNICALL Java_seltenia_javaupm_1buttonJNI_getVersion(JNIEnv *env, jclass class) {
  return (*env)->NewStringUTF(env, VERSION);
}

JNIEXPORT jlong JNICALL Java_seltenia_javaupm_1buttonJNI_new_1Button(JNIEnv *env, jclass class, jlong pin) {
  const char *sysfs = getenv("GPIO_SYSFS");
  Button *button = calloc(1, sizeof(Button));
  snprintf(button->path, sizeof(button->path), "%s/gpio%ld/value", sysfs ? sysfs : "/sys/class/gpio", (long) pin);
  if (read_value(button->path) < 0) {
    free(button);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), "invalid pin?");
    return 0;
  }
  return (jlong) button;
}

JNIEXPORT void JNICALL Java_seltenia_javaupm_1buttonJNI_delete_1Button(JNIEnv *env, jclass class, jlong pointer) {
  free((Button *) pointer);
}

JNIEXPORT jstring JNICALL Java_seltenia_javaupm_1buttonJNI_Button_1name(JNIEnv *env, jclass class, jlong pointer, jobject object) {
  return (*env)->NewStringUTF(env, "Button");
}

JNIEXPORT jint JNICALL Java_seltenia_javaupm_1buttonJNI_Button_1value(JNIEnv *env, jclass class, jlong pointer, jobject object) {
  return read_value(((Button *) pointer)->path);
}
