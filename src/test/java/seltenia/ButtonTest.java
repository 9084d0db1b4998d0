package seltenia;

public class ButtonTest {
  static int passed, failed;

  static void check(String name, boolean ok) {
    if (ok) {
      passed++;
    } else {
      failed++;
      System.out.println("FAILED: " + name);
    }
  }

  public static void main(String[] args) throws Exception {
    check("version is the Makefile's", javaupm_button.getVersion().equals(System.getProperty("version")));

    System.out.println(passed + " passed, " + failed + " failed");
    System.exit(failed == 0 ? 0 : 1);
  }
}
