/*
 * Converts world coordinates to integer device pixels for one viewport by a linear map, with a
 * separate scale for each axis taken from the viewport's current size. After the viewport is
 * resized, adjustView must be called again, or points keep the old scale.
 */
package edu.lanrelor.computing.oopj;

/**
 * Maps world coordinates to a viewport's device pixels. World minX and maxX go to 0 and the
 * width, world maxY and minY go to 0 and the height, so device y falls as world y rises.
 */
public class Transform
{
   private Viewport viewport;
   private double minX;
   private double maxX;
   private double minY;
   private double maxY;
   private double xScale;
   private double yScale;

   public Transform(Viewport viewport, double minX, double maxX, double minY, double maxY)
   {
      this.viewport = viewport;
      this.minX = minX;
      this.maxX = maxX;
      this.minY = minY;
      this.maxY = maxY;
      adjustView();
   }

   /**
    * Refits the same world bounds to the viewport's current width and height.
    */
   public void adjustView()
   {
      // With width 300 over world -10..10, xScale is 15, so world x 5 lands at (5 + 10) * 15 =
      // 225.
      xScale = viewport.getWidth() / (maxX - minX);
      yScale = viewport.getHeight() / (maxY - minY);
   }

   public int toDeviceX(double x)
   {
      return GraphicalObject.round((x - minX) * xScale);
   }

   public int toDeviceY(double y)
   {
      // Measured down from maxY: with maxY 10 and yScale 15, world y -5 gives (10 + 5) * 15 = 225.
      return GraphicalObject.round((maxY - y) * yScale);
   }
}
