/*
 * Checks that a CartesianViewport puts world points on the expected pixels, refits after a resize
 * once adjustView is called, and draws axes, grid and filled rectangles in world units. Each case
 * paints the viewport straight into an image, with no window, and reads single pixels, expecting
 * white wherever nothing was drawn.
 */
package edu.lanrelor.computing.oopj;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class CartesianViewportTest
{
   /**
    * Bounds -10..10 by -10..10 on 300 by 300 pixels: world (0, 0) is pixel (150, 150).
    */
   private static class Plot extends CartesianViewport
   {
      private static final long serialVersionUID = 1L;

      Plot()
      {
         super(5, 5, 300, 300, -10, 10, -10, 10);
      }

      public void draw()
      {
         setColor(RED);
         drawPoint(0.0, 0.0);
         drawPoint(-10.0, 10.0);
         drawPoint(5.0, -5.0);
      }
   }

   @Test
   public void worldPointsLandOnTheirPixelsAndRefitAfterAResize()
   {
      Plot plot = new Plot();
      BufferedImage image = SwingTest.paint(plot);
      // At 15 pixels per unit, (0, 0) maps to (150, 150), (-10, 10) to (0, 0) and (5, -5) to (225,
      // 225); the neighbour at 151 stays white, so a point covers one pixel.
      assertEquals(Color.RED.getRGB(), image.getRGB(150, 150));
      assertEquals(Color.RED.getRGB(), image.getRGB(0, 0));
      assertEquals(Color.RED.getRGB(), image.getRGB(225, 225));
      assertEquals(Color.WHITE.getRGB(), image.getRGB(151, 150));

      // Widened to 600 pixels, x has 30 pixels per unit while y keeps 15, so (0, 0) moves to (300,
      // 150) and (5, -5) moves to (450, 225).
      plot.setSize(600, 300);
      plot.adjustView();
      image = SwingTest.paint(plot);
      assertEquals(Color.RED.getRGB(), image.getRGB(300, 150));
      assertEquals(Color.RED.getRGB(), image.getRGB(450, 225));
      assertEquals(Color.WHITE.getRGB(), image.getRGB(150, 150));
      // Rounding is expected to go to the nearest integer, -3, rather than truncating toward zero
      // to -2.
      assertEquals(-3, CartesianViewport.round(-2.6));
   }

   @Test
   public void axesGridAndFilledRectangleInWorldCoordinates()
   {
      BufferedImage image = SwingTest.paint(new Plot()
      {
         public void draw()
         {
            drawAxes(5.0, 5.0);
            fillRectangle(1.0, 1.0, 4.0, 3.0, BLUE);
         }
      });
      // The axes sit at pixel 150, yet column 148 is still black, so the axis stroke is several
      // pixels wide; grid lines every 5 units fall at world -5, pixel 75.
      assertEquals(Color.BLACK.getRGB(), image.getRGB(148, 40));
      assertEquals(Color.BLACK.getRGB(), image.getRGB(40, 150));
      assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(75, 40));
      assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(40, 75));
      // The rectangle's world corner (1, 1) is its lower left, so it spans device x 165..224 and y
      // 90..134; pixel 164 and row 135 stay white.
      assertEquals(Color.BLUE.getRGB(), image.getRGB(165, 90));
      assertEquals(Color.BLUE.getRGB(), image.getRGB(224, 134));
      assertEquals(Color.WHITE.getRGB(), image.getRGB(164, 100));
      assertEquals(Color.WHITE.getRGB(), image.getRGB(200, 135));

      // World -40..40 on 80 pixels: only the axes cross this view, at pixel 40.
      image = SwingTest.paint(new CartesianViewport(0, 0, 80, 80, -40, 40, -40, 40)
      {
         public void draw()
         {
            drawAxes(80.0, 80.0);
         }
      });
      assertEquals(Color.WHITE.getRGB(), image.getRGB(60, 30));
   }
}
