/* JNI natives of seltenia.javaupm_buttonJNI: a button on a Linux sysfs GPIO pin. */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>

#define NATIVE(type, name, ...) JNIEXPORT type JNICALL Java_seltenia_javaupm_1buttonJNI_##name(JNIEnv *env, jclass class, ##__VA_ARGS__)

typedef struct {
  char path[256];
  volatile int running, level, last;
  pthread_t thread;
  void (*isr)(void *);
  void *arg;
} Button;

static JavaVM *vm;

static int read_value(Button *button) {
  FILE *file = fopen(button->path, "r");
  if (!file) return -1;
  int character = fgetc(file);
  fclose(file);
  return character == '0' || character == '1' ? character - '0' : -1;
}

static void run(void *runnable) {
  JNIEnv *env;
  (*vm)->AttachCurrentThread(vm, (void **) &env, NULL);
  (*env)->CallVoidMethod(env, runnable, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, runnable), "run", "()V"));
}

static void *watch(void *data) {
  Button *button = data;
  while (button->running) {
    usleep(10000);
    int value = read_value(button);
    if (value < 0) continue;
    if (button->last >= 0 && value != button->last && (button->level == 1 || button->level == 3 - value)) button->isr(button->arg);
    button->last = value;
  }
  (*vm)->DetachCurrentThread(vm);
  return NULL;
}

static void uninstall(JNIEnv *env, Button *button) {
  if (!button->running) return;
  button->running = 0;
  pthread_join(button->thread, NULL);
  if (button->isr == run) (*env)->DeleteGlobalRef(env, button->arg);
}

static void install(JNIEnv *env, Button *button, int level, void (*isr)(void *), void *arg) {
  uninstall(env, button);
  (*env)->GetJavaVM(env, &vm);
  button->level = level;
  button->isr = isr;
  button->arg = arg;
  button->last = read_value(button);
  button->running = 1;
  pthread_create(&button->thread, NULL, watch, button);
}

NATIVE(jstring, getVersion) {
  return (*env)->NewStringUTF(env, VERSION);
}

NATIVE(jlong, new_1Button, jlong pin) {
  const char *sysfs = getenv("GPIO_SYSFS");
  Button *button = calloc(1, sizeof(Button));
  snprintf(button->path, sizeof(button->path), "%s/gpio%ld/value", sysfs ? sysfs : "/sys/class/gpio", pin);
  if (read_value(button) >= 0) return (jlong) button;
  free(button);
  (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), "invalid pin?");
  return 0;
}

NATIVE(void, delete_1Button, jlong pointer) {
  uninstall(env, (Button *) pointer);
  free((Button *) pointer);
}

NATIVE(jstring, Button_1name, jlong pointer, jobject object) {
  return (*env)->NewStringUTF(env, "Button");
}

NATIVE(jint, Button_1value, jlong pointer, jobject object) {
  return read_value((Button *) pointer);
}

NATIVE(void, Button_1installISR_1_1SWIG_10, jlong pointer, jobject object, jint level, jlong isr, jlong arg) {
  install(env, (Button *) pointer, level, (void (*)(void *)) isr, (void *) arg);
}

NATIVE(void, Button_1uninstallISR, jlong pointer, jobject object) {
  uninstall(env, (Button *) pointer);
}

NATIVE(void, Button_1installISR_1_1SWIG_11, jlong pointer, jobject object, jint level, jobject runnable) {
  install(env, (Button *) pointer, level, run, (*env)->NewGlobalRef(env, runnable));
}
