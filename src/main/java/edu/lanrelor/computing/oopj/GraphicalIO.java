/*
 * Reads an int, a double or a string through modal input dialogs and shows messages. Number
 * readers fall back to 0 after telling the user the input was bad.
 */
package edu.lanrelor.computing.oopj;

import javax.swing.JOptionPane;

public class GraphicalIO
{
   public static int nextInt(String prompt)
   {
      try
      {
         // A cancelled dialog returns null, and Integer.parseInt(null) throws
         // NumberFormatException, so cancelling also gives 0.
         return Integer.parseInt(JOptionPane.showInputDialog(prompt));
      }
      catch (NumberFormatException e)
      {
         JOptionPane.showMessageDialog(null, "Bad integer value, returning zero");
      }
      return 0;
   }
   
   public static double nextDouble(String prompt)
   {
      try
      {
         // Double.parseDouble(null) throws NullPointerException, which is why that exception is
         // caught here too.
         return Double.parseDouble(JOptionPane.showInputDialog(prompt));
      }
      catch (NumberFormatException | NullPointerException e)
      {
         JOptionPane.showMessageDialog(null, "Bad double-precision floating point value, returning zero");
      }
      return 0;
   }
   
   public static String nextString(String prompt)
   {
      // Returns null if the dialog is cancelled.
      return JOptionPane.showInputDialog(prompt);
   }
   
   public static void showMessage(String message)
   {
      JOptionPane.showMessageDialog(null, message);
   }
}
