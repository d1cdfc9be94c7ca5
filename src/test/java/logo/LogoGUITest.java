/*
 * Tests LogoGUI by opening real windows, usually an Exemple, calling its turtle commands, and
 * checking the cursor position and the pixel colours read back from the screen. One Robot is
 * shared by every test. Each test's window is kept in frame and disposed afterwards. Because
 * painting is asynchronous, open and settle must finish before any pixel is read. The last test
 * runs this class's main in a child JVM to check that closing the window ends the program.
 */
package logo;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Each job of LogoGUI in a real window, read back from the screen. */
public class LogoGUITest {
  private static Robot robot;
  /**
   * Assigned by open and disposed after each test, so a failing test doesn't leave its window on
   * screen.
   */
  private LogoGUI frame;

  @BeforeClass
  public static void createRobot() throws Exception { robot=new Robot(); }

  @After
  public void closeWindow() { if (frame!=null) frame.dispose(); }

  /** Opens the window and waits until its first paint has cleared the surface. */
  private void open(LogoGUI f) throws Exception {
    frame=f;
    settle();
  }

  /**
   * sync flushes pending drawing, waitForIdle drains the event queue, and the sleep gives native
   * painting time. The second waitForIdle catches events posted during that pause.
   */
  private static void settle() throws Exception {
    Toolkit.getDefaultToolkit().sync();
    robot.waitForIdle();
    Thread.sleep(300);
    robot.waitForIdle();
  }

  private Color pixel(int x, int y) {
    Toolkit.getDefaultToolkit().sync();
    // x and y are offsets from the frame's own top-left corner on screen, not screen coordinates.
    Point p=frame.getLocationOnScreen();
    return robot.getPixelColor(p.x+x, p.y+y);
  }

  private void assertCursor(double x, double y) {
    // The small tolerance absorbs rounding from trigonometry on turned headings.
    assertEquals(x, frame.xc(), 1e-9);
    assertEquals(y, frame.yc(), 1e-9);
  }

  @Test
  public void startOpensBlankWhiteLogoWindow() throws Exception {
    open(new Exemple(300, 300));
    assertEquals("LOGO", frame.getTitle());
    assertEquals(new Dimension(300, 300), frame.getSize());
    assertFalse(frame.isResizable());
    assertEquals(Color.white, pixel(150, 150));
    assertEquals(Color.white, pixel(20, 280));
    assertCursor(150, 150);
  }

  @Test
  public void forwardAndBackDrawInCurrentColour() throws Exception {
    open(new Exemple(300, 300));
    frame.av(50);
    // The cursor starts heading up, so forward lowers y: 150-50=100. Pixel 125 is midway along the
    // segment.
    assertCursor(150, 100);
    assertEquals(Color.black, pixel(150, 125));
    // Back 80 from y=100 ends at 180. Pixel 170 lies only on the new stretch below the starting
    // 150.
    frame.re(80);
    assertCursor(150, 180);
    assertEquals(Color.black, pixel(150, 170));
  }

  @Test
  public void penUpMovesWithoutDrawing() throws Exception {
    open(new Exemple(300, 300));
    frame.lc();
    frame.av(40);
    assertCursor(150, 110);
    assertEquals(Color.white, pixel(150, 130));
    frame.bc();
    frame.av(40);
    assertCursor(150, 70);
    assertEquals(Color.black, pixel(150, 90));
  }

  @Test
  public void turnsRightClockwiseAndLeftCounterClockwise() throws Exception {
    open(new Exemple(300, 300));
    frame.td(90);
    frame.av(50);
    // A right turn of 90 faces right: x=150+50. The left turn then faces up again: y=150-50.
    assertCursor(200, 150);
    frame.tg(90);
    frame.av(50);
    assertCursor(200, 100);
    // Past a full turn: 450 degrees right of up is right, 450 left of it is left.
    frame.ve();
    // 450 is 360+90, so the heading matches a single quarter turn.
    frame.td(450);
    frame.av(10);
    assertCursor(160, 150);
    frame.ve();
    frame.tg(450);
    frame.av(10);
    assertCursor(140, 150);
  }

  @Test
  public void colourLettersPickTheirColourAndUnknownIsBlack() throws Exception {
    open(new Exemple(300, 300));
    // Each letter follows one of another colour, so each sets its own.
    char[] letters={'b', 'n', 'j', 'x', 'r', 'v'};
    Color[] colours={Color.blue, Color.black, Color.yellow, Color.black, Color.red, Color.green};
    // Step i draws from y=150-10i up to 140-10i. For example, i=2 ('j') spans 130 to 120 and is
    // sampled at 125.
    for (int i=0; i<letters.length; i++) {
      frame.couleur(letters[i]);
      frame.av(10);
      assertEquals("letter "+letters[i], colours[i], pixel(150, 145-10*i));
    }
  }

  @Test
  public void clearWipesAndResetsCursorPenAndColour() throws Exception {
    open(new Exemple(300, 300));
    frame.td(90);
    frame.av(50);
    frame.lc();
    frame.couleur('r');
    frame.ve();
    // Pixel 175 was on the rightward line drawn before the clear.
    assertEquals(Color.white, pixel(175, 150));
    assertCursor(150, 150);
    frame.av(20);
    assertCursor(150, 130);
    // Drawing black after the clear shows that the pen is down again and that the earlier 'r' no
    // longer applies.
    assertEquals(Color.black, pixel(150, 140));
  }

  @Test
  public void initResizesAndCentresCursor() throws Exception {
    open(new Exemple(300, 300));
    frame.init(400, 200);
    assertEquals(new Dimension(400, 200), frame.getSize());
    // The centre is half the new size: 400/2 and 200/2.
    assertCursor(200, 100);
  }

  /**
   * Static because it is written from inside the anonymous subclass, possibly from the painting
   * thread.
   */
  private static volatile boolean paintedInConstructor;

  @Test
  public void repaintRunsMyProgramAgain() throws Exception {
    open(new LogoGUI(300, 300) {
      // Set only once the LogoGUI constructor has returned.
      private volatile boolean built=true;
      @Override
      public void myProgram() { if (!built) paintedInConstructor=true; couleur('r'); av(50); }
    });
    assertFalse("paint ran during the constructor", paintedInConstructor);
    // A red line from y=150 to 100 proves that myProgram ran on the first paint.
    assertEquals(Color.red, pixel(150, 125));
    frame.ve();
    assertEquals(Color.white, pixel(150, 125));
    // After the clear, only a repaint that reruns myProgram can bring the red back.
    frame.repaint();
    settle();
    assertEquals(Color.red, pixel(150, 125));
  }

  /** Run in a child JVM by closingEndsProgram: opens Exemple and closes it as a user would. */
  public static void main(String[] args) {
    Exemple f=new Exemple(300, 300);
    Toolkit.getDefaultToolkit().getSystemEventQueue()
           .postEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
  }

  @Test
  public void closingEndsProgram() throws Exception {
    String java=System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
    // The child reuses this JVM's classpath and runs main above. inheritIO shows its output in
    // this test's console.
    Process child=new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                     LogoGUITest.class.getName()).inheritIO().start();
    // waitFor returns false if the child is still alive after ten seconds.
    assertTrue("child still running", child.waitFor(10, TimeUnit.SECONDS));
    assertEquals(0, child.exitValue());

    open(new Exemple(300, 300));
    // A mouse-down event is reported as not handled.
    assertFalse(frame.handleEvent(new Event(frame, Event.MOUSE_DOWN, null)));
  }
}
