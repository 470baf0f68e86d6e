/*
 * Base for GUI tests. show builds a fresh frame on the event thread and installs a RepaintManager
 * that only records who asked for a repaint; mouse delivers synthetic events synchronously; paint
 * renders a component offscreen. After each test, dispose restores the default manager and closes
 * the frame.
 */
package edu.lanrelor.computing.oopj;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Shows components in a ViewFrame, sends them mouse events on the event thread, records what asks
 * for a repaint, and paints a component into an image.
 */
public abstract class SwingTest
{
   protected ViewFrame frame;
   protected final List<Object> repainted = new ArrayList<>();

   protected void show(Component... components) throws Exception
   {
      SwingUtilities.invokeAndWait(() ->
      {
         frame = new ViewFrame("Test", 400, 300);
         for (Component component : components)
            frame.add(component);
         frame.setVisible(true);
         // Dirty regions are recorded and not passed on, so nothing is queued for painting while
         // this manager is installed; tests read pixels through paint instead.
         RepaintManager.setCurrentManager(new RepaintManager()
         {
            public void addDirtyRegion(JComponent component, int x, int y, int width, int height)
            {
               repainted.add(component);
            }

            public void addDirtyRegion(Window window, int x, int y, int width, int height)
            {
               repainted.add(window);
            }
         });
      });
   }

   @After
   public void dispose() throws Exception
   {
      SwingUtilities.invokeAndWait(() ->
      {
         // Passing null puts the default manager back.
         RepaintManager.setCurrentManager(null);
         if (frame != null)
            frame.dispose();
      });
   }

   protected static void mouse(Component target, int id, int x, int y) throws Exception
   {
      // The first-button mask and a click count of 1 make this a single left-button event, and
      // dispatchEvent runs the listeners at once, so they have finished when invokeAndWait
      // returns.
      SwingUtilities.invokeAndWait(() -> target.dispatchEvent(new MouseEvent(target, id,
            System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false)));
   }

   protected static BufferedImage paint(JComponent component)
   {
      // The image takes the component's current size, and BufferedImage throws if either side is
      // zero. The image starts black, so any white a test reads comes from the component's own
      // painting.
      BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(),
            BufferedImage.TYPE_INT_RGB);
      component.paint(image.getGraphics());
      return image;
   }
}
