/*
 * Exposes the version string reported by the native library through javaupm_buttonJNI.getVersion.
 */
package seltenia;

public class javaupm_button {
  public static String getVersion() {
    return javaupm_buttonJNI.getVersion();
  }

}
