/*
 * A transparent GraphicalObject that draws one line of text and sizes itself to fit it. It
 * measures the text with a Graphics from getGraphics, which is available only once the component
 * is displayable, so sizing happens in addNotify and then again on each setText.
 */
package edu.lanrelor.computing.oopj;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

public class GraphicalText extends GraphicalObject
{
   private String text;
   /**
    * Font descent from the last measurement, used both for the height and to place the baseline.
    */
   private int descent;

   public GraphicalText(String text)
   {
      // Starts at 0 by 0; the real size is set when the text is measured.
      super(0, 0);
      this.text = text;
      setBackground(TRANSPARENT);
   }

   public String getText()
   {
      return text;
   }

   public void setText(String text)
   {
      this.text = text;
      // Resize only when displayable, because measuring needs a Graphics. Otherwise addNotify
      // measures it.
      if (isDisplayable())
         computeCorrectSize();
   }

   @Override
   public void addNotify()
   {
      super.addNotify();
      computeCorrectSize();
   }
   
   /**
    * Adds 2 pixels of padding on each side. For example, bounds of 50 by 15 with a descent of 4
    * give a size of 54 by 23.
    */
   private void computeCorrectSize()
   {
      Graphics graphics = getGraphics();
      FontMetrics metrics = graphics.getFontMetrics(graphics.getFont());
      Rectangle2D bounds = metrics.getStringBounds(text, graphics);
      descent = metrics.getDescent();
      setSize((int)bounds.getWidth() + 4, (int)bounds.getHeight() + descent + 4);
      // The Graphics from getGraphics is a fresh context, so it is released here.
      graphics.dispose();
   }

   public void draw()
   {
      // Places the baseline 2 pixels plus the descent above the bottom edge: with a height of 23
      // and a descent of 4, the baseline is at y 17.
      drawString(text, 2, getHeight() - descent - 2);
   }
}
