/*
 * Drives the blocking dialogs of GraphicalIO. Each call runs on a pool thread through
 * CompletableFuture, while answer polls for the visible dialog, fills it in or closes it, waits
 * for it to go and returns its message. The tests check the prompt, parsing of int, double and
 * string answers, and that bad or cancelled number input brings a second, message dialog and a
 * zero result. Calls must alternate strictly with answer, because answer takes whichever dialog is
 * showing.
 */
package edu.lanrelor.computing.oopj;

import static java.util.concurrent.CompletableFuture.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.CompletableFuture;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * GraphicalIO runs on another thread while the test's own thread answers its dialogs.
 */
public class GraphicalIOTest
{
   @Test
   public void dialogsGiveWhatIsTyped() throws Exception
   {
      CompletableFuture<Integer> integer = supplyAsync(() -> GraphicalIO.nextInt("?"));
      // The prompt becomes the dialog's message, so answer returns "?".
      assertEquals("?", answer("42"));
      assertEquals(42, (int)integer.get());
      CompletableFuture<Double> real = supplyAsync(() -> GraphicalIO.nextDouble("?"));
      answer("2.5");
      assertEquals(2.5, real.get(), 0);
      CompletableFuture<String> string = supplyAsync(() -> GraphicalIO.nextString("?"));
      answer("text");
      assertEquals("text", string.get());
      runAsync(() -> GraphicalIO.showMessage("Done"));
      // A message dialog has no text field, so it is closed instead of answered.
      assertEquals("Done", answer(null));
   }

   @Test(timeout = 20000)
   public void badNumberTextOrCancelShowsTheMessageAndGivesZero() throws Exception
   {
      CompletableFuture<Integer> integer = supplyAsync(() -> GraphicalIO.nextInt("?"));
      // "4x" fails integer parsing, which raises an error message dialog that must also be
      // dismissed before the future completes.
      answer("4x");
      assertEquals("Bad integer value, returning zero", answer(null));
      assertEquals(0, (int)integer.get());
      CompletableFuture<Double> real = supplyAsync(() -> GraphicalIO.nextDouble("?"));
      // Empty text counts as bad input for doubles.
      answer("");
      assertEquals("Bad double-precision floating point value, returning zero", answer(null));
      assertEquals(0, real.get(), 0);
      real = supplyAsync(() -> GraphicalIO.nextDouble("?"));
      // Closing the input dialog counts as bad input too and brings the same message.
      answer(null);
      assertEquals("Bad double-precision floating point value, returning zero", answer(null));
      assertEquals(0, real.get(), 0);
   }

   /**
    * Waits for the dialog, types text into its field and presses OK, or closes the dialog when
    * text is null, and gives the dialog's message.
    */
   private static Object answer(String text) throws Exception
   {
      JDialog dialog = null;
      // Polls every 20 ms with no limit, so only the timeout on the second test stops a hang; if
      // several dialogs are showing, the last one found is taken.
      while (dialog == null)
      {
         Thread.sleep(20);
         for (Window window : Window.getWindows())
            if (window instanceof JDialog && window.isShowing())
               dialog = (JDialog)window;
      }
      JOptionPane pane = find(dialog, JOptionPane.class);
      SwingUtilities.invokeAndWait(() ->
      {
         if (text == null)
            pane.setValue(JOptionPane.CLOSED_OPTION);
         else
         {
            find(pane, JTextField.class).setText(text);
            // The first button found in the pane is taken to be OK.
            find(pane, JButton.class).doClick();
         }
      });
      // Waiting until the dialog is hidden keeps the next answer call from picking up this same
      // dialog.
      while (dialog.isShowing())
         Thread.sleep(20);
      return pane.getMessage();
   }

   /**
    * Searches the component tree depth first and returns the first component of the type, or null.
    */
   private static <T> T find(Container container, Class<T> type)
   {
      for (Component component : container.getComponents())
      {
         if (type.isInstance(component))
            return type.cast(component);
         T found = component instanceof Container ? find((Container)component, type) : null;
         if (found != null)
            return found;
      }
      return null;
   }
}
