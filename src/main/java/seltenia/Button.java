/*
 * Wraps a native button held as an address in swigCPtr: the public constructor creates it, each
 * method forwards that address and this object to javaupm_buttonJNI, and delete frees it at most
 * once if owned.
 */
package seltenia;

public class Button {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Button(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Button obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free and swigCPtr is zeroed after, so repeat calls,
      // such as the one from finalize, do nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_buttonJNI.delete_Button(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Button(long pin) {
    // The native object is made here, so this wrapper owns it and delete will free it.
    this(javaupm_buttonJNI.new_Button(pin), true);
  }

  public String name() {
    return javaupm_buttonJNI.Button_name(swigCPtr, this);
  }

  public int value() {
    return javaupm_buttonJNI.Button_value(swigCPtr, this);
  }

  public void installISR(int level, SWIGTYPE_p_f_p_void__void isr, SWIGTYPE_p_void arg) {
    javaupm_buttonJNI.Button_installISR__SWIG_0(swigCPtr, this, level, SWIGTYPE_p_f_p_void__void.getCPtr(isr), SWIGTYPE_p_void.getCPtr(arg));
  }

  public void uninstallISR() {
    javaupm_buttonJNI.Button_uninstallISR(swigCPtr, this);
  }

  public void installISR(int level, Runnable jisr) {
    javaupm_buttonJNI.Button_installISR__SWIG_1(swigCPtr, this, level, jisr);
  }

}
