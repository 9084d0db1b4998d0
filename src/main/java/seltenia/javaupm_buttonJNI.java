/*
 * Declares the native entry points that Button and javaupm_button call; the static block loads the
 * javaupm_button library when this class initializes, before any of them can run.
 */
package seltenia;

public class javaupm_buttonJNI {
  static {
    try {
      System.loadLibrary("javaupm_button");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_button) failed to load. \n" + e);
      // A missing library ends the process with status 1 instead of letting native calls fail
      // later.
      System.exit(1);
    }
  }

  public final static native String getVersion();
  public final static native long new_Button(long jarg1);
  public final static native void delete_Button(long jarg1);
  public final static native String Button_name(long jarg1, Button jarg1_);
  public final static native int Button_value(long jarg1, Button jarg1_);
  public final static native void Button_installISR__SWIG_0(long jarg1, Button jarg1_, int jarg2, long jarg3, long jarg4);
  public final static native void Button_uninstallISR(long jarg1, Button jarg1_);
  public final static native void Button_installISR__SWIG_1(long jarg1, Button jarg1_, int jarg2, Runnable jisr);
}
