package seltenia;

import java.nio.file.*;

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

    Path value = Paths.get(System.getenv("GPIO_SYSFS"), "gpio7", "value");
    Files.createDirectories(value.getParent());
    Files.writeString(value, "0");
    Button button = new Button(7);
    check("reads 0", button.value() == 0);
    Files.writeString(value, "1");
    check("reads 1 after the file is rewritten", button.value() == 1);
    try {
      new Button(99);
      check("a pin with no file is refused", false);
    } catch (IllegalArgumentException e) {
      check("a pin with no file is refused", true);
    }
    button.delete();

    System.out.println(passed + " passed, " + failed + " failed");
    System.exit(failed == 0 ? 0 : 1);
  }
}
