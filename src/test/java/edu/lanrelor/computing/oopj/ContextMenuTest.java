package edu.lanrelor.computing.oopj;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Checks that choosing the second menu item on a shown object passes "Blue" to the handler and
 * then repaints the frame. The menu is set and clicked on the event thread, and the repaint log is
 * cleared first, so only repaints caused by the click count.
 */
public class ContextMenuTest extends SwingTest
{
   @Test
   public void choosingAnItemCallsHandlerWithItsTitleThenRepaintsTheFrame() throws Exception
   {
      List<String> commands = new ArrayList<>();
      GraphicalObject object = new GraphicalObject(50, 50);
      show(object);
      SwingUtilities.invokeAndWait(() -> object.setContextMenu(new ContextMenu("Red", "Blue")
      {
         public void handler(String command)
         {
            commands.add(command);
         }
      }));
      repainted.clear();
      SwingUtilities.invokeAndWait(() ->
            ((JMenuItem)object.getComponentPopupMenu().getComponent(1)).doClick());
      assertEquals(List.of("Blue"), commands);
      assertTrue(repainted.contains(frame));
   }
}
