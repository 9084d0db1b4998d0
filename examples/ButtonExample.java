/*
 * Prints the name and value of the button on the pin in args[0], then prints "pressed" from its
 * handler for ten seconds.
 */
import seltenia.Button;

public class ButtonExample {
  public static void main(String[] args) throws Exception {
    Button button = new Button(Long.parseLong(args[0]));
    System.out.println(button.name() + " " + button.value());
    button.installISR(2, () -> System.out.println("pressed"));
    Thread.sleep(10000);
    button.delete();
  }
}
