package edu.lanrelor.computing.oopj;

import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.*;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Checks that GraphicalText sizes itself to its text and grows when the text lengthens, whether
 * that happens before or after showing. Also checks that GraphicalButton fires action only on
 * release and only while enabled.
 */
public class GraphicalTextTest extends SwingTest
{
   /**
    * A field, not a local, because the anonymous button must change it and captured locals have to
    * be effectively final.
    */
   private int actions;

   @Test
   public void textSizesItselfAndGrowsWithLongerTextSetBeforeOrAfterShowing() throws Exception
   {
      GraphicalText early = new GraphicalText("Hi");
      // early's panel is never shown, so its growth is checked without a window.
      JPanel panel = new JPanel(null);
      panel.add(early);
      early.setText("A much longer text");
      GraphicalText text = new GraphicalText("Hi");
      show(text, panel);
      int width = text.getWidth();
      assertTrue(width > 4 && text.getHeight() > 4);
      SwingUtilities.invokeAndWait(() -> text.setText("A much longer text"));
      assertTrue(text.getWidth() > width);
      // Both end with the same text, so they must end at the same size.
      assertEquals(text.getSize(), early.getSize());
   }

   @Test
   public void buttonActsOnReleaseOnlyWhileEnabled() throws Exception
   {
      GraphicalButton button = new GraphicalButton("Go")
      {
         public void action()
         {
            actions++;
         }
      };
      show(button);
      mouse(button, MOUSE_PRESSED, 2, 2);
      assertEquals(0, actions);
      mouse(button, MOUSE_RELEASED, 2, 2);
      assertEquals(1, actions);

      button.setEnabled(false);
      mouse(button, MOUSE_PRESSED, 2, 2);
      mouse(button, MOUSE_RELEASED, 2, 2);
      assertEquals(1, actions);
      // A disabled button is expected to paint its corner pixel in this colour.
      assertEquals(new Color(120, 120, 170).getRGB(), paint(button).getRGB(0, 0));
   }
}
