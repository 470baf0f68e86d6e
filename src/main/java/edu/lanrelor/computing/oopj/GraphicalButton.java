/*
 * A clickable text label whose background color reflects its press state. While enabled, a press
 * turns the background to the pressed color, and the release turns it back and then runs action(),
 * which subclasses override. When disabled, press and release are both ignored, and the border is
 * drawn in a dimmer color.
 */
package edu.lanrelor.computing.oopj;

import java.awt.Color;

public class GraphicalButton extends GraphicalText
{
   /**
    * This class's own flag; setEnabled only sets it and does not pass it on to the Swing
    * component.
    */
   private boolean isEnabled;

   private static final Color enabledColor = BLACK;
   private static final Color disabledColor = new Color(120, 120, 170);
   private static final Color pressedColor = new Color(170, 170, 220);
   private static final Color normalColor = new Color(200, 200, 250);

   public GraphicalButton(String title)
   {
      super(title);
      setBackground(normalColor);
      isEnabled = true;
   }

   public void setEnabled(boolean enabled)
   {
      isEnabled = enabled;
   }
   
   public boolean isEnabled()
   {
      return isEnabled;
   }
   
   public void mousePressed()
   {
      if (isEnabled) setBackground(pressedColor);
   }

   public void mouseReleased()
   {
      if (isEnabled)
      {
         setBackground(normalColor);
         // action runs only after the background is reset, so a repaint during or after it shows
         // the normal color.
         action();
      }
   }

   public void action()
   {
   }

   public void draw()
   {
      if (isEnabled)
         setColor(enabledColor);
      else
         setColor(disabledColor);

      // Width and height are reduced by 1 because drawRect covers width + 1 by height + 1 pixels,
      // so the border stays inside the panel.
      drawRectangle(0, 0, getWidth() - 1, getHeight() - 1);
      super.draw();
   }
}
