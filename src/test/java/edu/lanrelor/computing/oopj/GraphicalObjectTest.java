package edu.lanrelor.computing.oopj;

import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Checks GraphicalObject basics: a frame keeps the bounds an object was given, and the draw
 * helpers paint where their pixel arguments say. A polygon given an odd number of coordinates
 * draws nothing. Each mouse and key event reaches its hook with that event's position, and a
 * movable object follows a drag while a fixed one stays put. Shapes are painted straight into an
 * image, and events go through SwingTest on the event thread.
 */
public class GraphicalObjectTest extends SwingTest
{
   @Test
   public void frameKeepsTheBoundsItsObjectsWereGiven() throws Exception
   {
      GraphicalObject object = new GraphicalObject(50, 40);
      object.setLocation(30, 20);
      show(object);
      assertEquals(new Rectangle(30, 20, 50, 40), object.getBounds());
   }

   @Test
   public void drawPaintsShapesWhereItSaysAndOddPolygonsNotAtAll()
   {
      GraphicalObject object = new GraphicalObject(100, 100)
      {
         public void draw()
         {
            // Arguments are x, y, width and height in the object's own pixels.
            fillRectangle(10, 10, 20, 20, RED);
            drawRectangle(40, 10, 20, 20, BLUE);
            fillOval(10, 40, 20, 20, GREEN);
            setColor(BLACK);
            // Three coordinate pairs make a triangle with corners (40, 40), (60, 40) and (60, 60);
            // (58, 45) lies inside it and (42, 58) lies below the diagonal, outside it.
            fillPolygon(40, 40, 60, 40, 60, 60);
            // Seven numbers cannot form pairs, so both calls are expected to leave even (70, 70)
            // and (88, 72), which the even-length triangle would cover, white.
            fillPolygon(70, 70, 90, 70, 90, 90, 70);
            drawPolygon(70, 70, 90, 70, 90, 90, 70);
         }
      };
      BufferedImage image = paint(object);
      assertEquals(Color.RED.getRGB(), image.getRGB(20, 20));
      // The outline colours its left edge at x 40 and leaves its inside at x 50 white.
      assertEquals(Color.BLUE.getRGB(), image.getRGB(40, 20));
      assertEquals(Color.WHITE.getRGB(), image.getRGB(50, 20));
      assertEquals(Color.GREEN.getRGB(), image.getRGB(20, 50));
      assertEquals(Color.BLACK.getRGB(), image.getRGB(58, 45));
      assertEquals(Color.WHITE.getRGB(), image.getRGB(42, 58));
      assertEquals(Color.WHITE.getRGB(), image.getRGB(70, 70));
      assertEquals(Color.WHITE.getRGB(), image.getRGB(88, 72));
   }

   @Test
   public void mouseAndKeyEventsReachTheHooks() throws Exception
   {
      List<String> calls = new ArrayList<>();
      GraphicalObject object = new GraphicalObject(100, 100)
      {
         public void mouseClicked() { calls.add("clicked " + getMouseX() + " " + getMouseY()); }
         public void mousePressed() { calls.add("pressed " + getMouseX() + " " + getMouseY()); }
         public void mouseReleased() { calls.add("released " + getMouseX() + " " + getMouseY()); }
         public void mouseEntered() { calls.add("entered " + getMouseX() + " " + getMouseY()); }
         public void mouseExited() { calls.add("exited " + getMouseX() + " " + getMouseY()); }
         public void mouseMoved() { calls.add("moved " + getMouseX() + " " + getMouseY()); }
         public void mouseDragged() { calls.add("dragged " + getMouseX() + " " + getMouseY()); }
         public void keyTyped() { calls.add("typed " + getKeyTyped()); }
      };
      show(object);
      int[] ids = { MOUSE_ENTERED, MOUSE_MOVED, MOUSE_PRESSED, MOUSE_DRAGGED, MOUSE_RELEASED,
            MOUSE_CLICKED, MOUSE_EXITED };
      for (int i = 0; i < ids.length; i++)
         mouse(object, ids[i], i, 10 + i);
      KeyEvent key = new KeyEvent(object, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'q');
      // Calling the object's key listeners directly avoids depending on keyboard focus.
      for (KeyListener listener : object.getKeyListeners())
         listener.keyTyped(key);
      assertEquals(List.of("entered 0 10", "moved 1 11", "pressed 2 12", "dragged 3 13",
            "released 4 14", "clicked 5 15", "exited 6 16", "typed q"), calls);
   }

   @Test
   public void movableObjectFollowsTheGrabPointAndRepaintsThroughItsRoot() throws Exception
   {
      GraphicalObject root = new GraphicalObject(200, 200);
      GraphicalObject middle = new GraphicalObject(150, 150);
      GraphicalObject movable = new GraphicalObject(40, 40);
      GraphicalObject fixed = new GraphicalObject(40, 40);
      movable.setLocation(50, 50);
      movable.setMovable(true);
      fixed.setLocation(100, 100);
      middle.add(movable);
      middle.add(fixed);
      root.add(middle);
      show(root);
      repainted.clear();
      // Pressing at (10, 10) and dragging to (30, 25) moves the object by (20, 15), from (50, 50)
      // to (70, 65); the same gestures leave the fixed object at (100, 100).
      mouse(movable, MOUSE_PRESSED, 10, 10);
      mouse(movable, MOUSE_DRAGGED, 30, 25);
      mouse(fixed, MOUSE_PRESSED, 10, 10);
      mouse(fixed, MOUSE_DRAGGED, 30, 25);
      assertEquals(new Rectangle(70, 65, 40, 40), movable.getBounds());
      assertEquals(new Rectangle(100, 100, 40, 40), fixed.getBounds());
      // The repaint is expected to reach the frame's content pane, the parent of root, and not
      // stop at middle.
      assertTrue(repainted.contains(frame.getContentPane()));
   }
}
