/*
 * Tests Button against a fake sysfs GPIO tree under GPIO_SYSFS: it writes pin 7's value file,
 * checks reads, the refusal of pin 8 and handler calls, then exits with the failure count.
 */
package seltenia;

import java.nio.file.*;

public class ButtonTest {
  static int passed, failed;
  /**
   * Incremented by the handler; volatile so main sees increments made on any thread.
   */
  static volatile int calls;

  static void check(String name, boolean ok) {
    if (ok) {
      passed++;
    } else {
      failed++;
      System.out.println("FAILED: " + name);
    }
  }

  static void write(Path file, String value) throws Exception {
    Files.writeString(file, value);
    // The pause gives Button time to notice the change before the next check.
    Thread.sleep(100);
  }

  public static void main(String[] args) throws Exception {
    check("version", javaupm_button.getVersion().equals(System.getProperty("version")));

    Path value = Paths.get(System.getenv("GPIO_SYSFS"), "gpio7", "value");
    write(value, "0");
    Button button = new Button(7);
    check("reads 0", button.value() == 0);
    write(value, "1");
    check("reads 1", button.value() == 1);
    try {
      new Button(8);
      check("missing pin refused", false);
    } catch (IllegalArgumentException e) {
      passed++;
    }

    button.installISR(3, () -> calls++);
    write(value, "0");
    check("runs on its edge", calls == 1);
    write(value, "1");
    button.uninstallISR();
    write(value, "0");
    check("not on the other edge, nor after", calls == 1);
    button.delete();

    System.out.println(passed + " passed, " + failed + " failed");
    System.exit(failed);
  }
}
