/*
 * Draws points, lines, rectangles, ovals, polygons, text and a grid with axes in world coordinates
 * on a Viewport. Each coordinate is converted to device pixels through a Transform built from the
 * world bounds given to the constructor. Every drawing method does nothing while the inherited
 * drawingGraphics is null, so calls only take effect once a graphics context is set. Overloads
 * that take a Color set it on drawingGraphics and leave it set, and overloads that take a style
 * set a stroke from BasicStrokeArray and leave that stroke in place for later calls. Boxes are
 * given by the world corner (x, y) and reach to x + width and y + height, and are converted to the
 * upper-left device corner that Graphics expects.
 */
package edu.lanrelor.computing.oopj;

import java.awt.Color;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public abstract class CartesianViewport extends Viewport
{
   private static final long serialVersionUID = 7852329710781761884L;

   /**
    * Maps world coordinates to device pixels for every drawing method here; created once in the
    * constructor from the viewport itself and the bounds below.
    */
   protected Transform transform;
   /**
    * World bounds of the visible area; drawAxes draws its grid and axis lines between them.
    */
   protected double minX;
   protected double maxX;
   protected double minY;
   protected double maxY;

   public CartesianViewport(int x, int y, int width, int height,
         double minX, double maxX, double minY, double maxY)
   {
      super(x, y, width, height);
      setBackground(WHITE);
      this.minX = minX;
      this.maxX = maxX;
      this.minY = minY;
      this.maxY = maxY;
      // Built after super has sized the viewport, from the same bounds just stored.
      transform = new Transform(this, minX, maxX, minY, maxY);
   }

   /**
    * Draws a light grid with lines every dx in x and every dy in y, then black axes through world
    * x 0 and world y 0 with arrowheads at both ends. Both dx and dy must be positive, or the grid
    * loops never end.
    */
   protected void drawAxes(double dx, double dy)
   {
      if (drawingGraphics != null)
      {
         setColor(LIGHT_GRAY);
         drawingGraphics.setStroke(BasicStrokeArray[0]);

         // Device y of the lower and upper world bounds, shared by every vertical grid line.
         int yMin = transform.toDeviceY(minY);
         int yMax = transform.toDeviceY(maxY);

         // Steps from minX while below maxX, so with minX -2, maxX 2 and dx 1 the lines fall at
         // -2, -1, 0 and 1 but not at 2.
         double xTemp = minX;
         while (xTemp < maxX)
         {
            int x = transform.toDeviceX(xTemp);
            drawLine(x, yMin, x, yMax);
            xTemp += dx;
         }
         int xMin = transform.toDeviceX(minX);
         int xMax = transform.toDeviceX(maxX);

         double yTemp = minY;
         while (yTemp < maxY)
         {
            int y = transform.toDeviceY(yTemp);
            drawLine(xMin, y, xMax, y);
            yTemp += dy;
         }

         // The axes go on top of the grid with stroke 3, placed at the device position of world 0.
         setColor(BLACK);
         drawingGraphics.setStroke(BasicStrokeArray[3]);

         xMin = transform.toDeviceX(minX);
         yMin = transform.toDeviceY(0);
         xMax = transform.toDeviceX(maxX);
         yMax = yMin;
         drawLine(xMin, yMin, xMax, yMax);
         // At each end, two 10-pixel strokes set 5 pixels off the axis form an arrowhead pointing
         // outward.
         drawLine(xMin, yMin, xMin + 10, yMin - 5);
         drawLine(xMin, yMin, xMin + 10, yMin + 5);
         drawLine(xMax, yMax, xMax - 10, yMax - 5);
         drawLine(xMax, yMax, xMax - 10, yMax + 5);

         xMin = transform.toDeviceX(0);
         yMin = transform.toDeviceY(minY);
         xMax = xMin;
         yMax = transform.toDeviceY(maxY);
         drawLine(xMin, yMin, xMax, yMax);
         // The vertical arrowheads point outward only if the transform puts minY at the larger
         // device y, as the box methods below also assume.
         drawLine(xMin, yMin, xMin - 5, yMin - 10);
         drawLine(xMin, yMin, xMin + 5, yMin - 10);
         drawLine(xMax, yMax, xMax - 5, yMax + 10);
         drawLine(xMax, yMax, xMax + 5, yMax + 10);

         // Restores stroke 0 so that later drawing does not keep the axis stroke.
         drawingGraphics.setStroke(BasicStrokeArray[0]);
      }
   }   

   /**
    * Delegates to the transform, which holds the world-to-device mapping that every drawing method
    * here uses.
    */
   public void adjustView()
   {
      transform.adjustView();
   }

   /**
    * Plots one pixel as a zero-length line and leaves the given color set for later drawing.
    */
   public void drawVPoint(double x, double y, Color color)
   {
      if (drawingGraphics != null)
      {
         int xDevice = transform.toDeviceX(x);
         int yDevice = transform.toDeviceY(y);
         drawingGraphics.setColor(color);
         drawingGraphics.drawLine(xDevice, yDevice, xDevice, yDevice);
      }
   }

   /**
    * Same as drawVPoint, but it uses whatever color is currently set.
    */
   @Override
   public void drawPoint(double x, double y)
   {
      if (drawingGraphics != null)
      {
         int xDevice = transform.toDeviceX(x);
         int yDevice = transform.toDeviceY(y);
         drawingGraphics.drawLine(xDevice, yDevice, xDevice, yDevice);
      }
   }
   
   /**
    * The color stays set on drawingGraphics after the call.
    */
   public void drawLine(double x1, double y1, double x2, double y2, Color color)
   {
      if (drawingGraphics != null)
      {
         int xDevice1 = transform.toDeviceX(x1);
         int yDevice1 = transform.toDeviceY(y1);
         int xDevice2 = transform.toDeviceX(x2);
         int yDevice2 = transform.toDeviceY(y2);
         drawingGraphics.setColor(color);
         drawingGraphics.drawLine(xDevice1, yDevice1, xDevice2, yDevice2);
      }
   }
   
   public void drawLine(double x1, double y1, double x2, double y2)
   {
      if (drawingGraphics != null)
      {
         int xDevice1 = transform.toDeviceX(x1);
         int yDevice1 = transform.toDeviceY(y1);
         int xDevice2 = transform.toDeviceX(x2);
         int yDevice2 = transform.toDeviceY(y2);
         drawingGraphics.drawLine(xDevice1, yDevice1, xDevice2, yDevice2);
      }
   }
   /**
    * Reused by the styled drawLine, which overwrites its four fields with rounded device
    * coordinates instead of allocating a new line each call.
    */
   private Line2D.Double drawingLine = new Line2D.Double(0, 0, 1, 1);
   
   /**
    * style indexes BasicStrokeArray and must be within its range; the chosen stroke stays set
    * after the call.
    */
   public void drawLine(double x1, double y1, double x2, double y2, int style)
   {
      if (drawingGraphics != null)
      {
         drawingGraphics.setStroke(BasicStrokeArray[style]);
         drawingLine.x1 = transform.toDeviceX(x1);
         drawingLine.y1 = transform.toDeviceY(y1);
         drawingLine.x2 = transform.toDeviceX(x2);
         drawingLine.y2 = transform.toDeviceY(y2);
         drawingGraphics.draw(drawingLine);
      }
   }
   
   /**
    * Converts the world box to a device box: the width is the device distance between the left and
    * right edges, and the height is the bottom device y minus the top device y.
    */
   @Override
   public void drawRectangle(double x, double y, double width, double height)
   {
      if (drawingGraphics != null)
      {
         int aX = transform.toDeviceX(x);
         int aY = transform.toDeviceY(y);
         int aWidth = transform.toDeviceX(x + width) - aX;
         // Positive when larger world y maps to smaller device y: if toDeviceY(y) is 300 and
         // toDeviceY(y + height) is 200, aHeight is 100 and the box is drawn from device y 200.
         int aHeight = aY - transform.toDeviceY(y + height);
         drawingGraphics.drawRect(aX, aY - aHeight, aWidth, aHeight);
      }
   }
   /**
    * Reused by the styled drawRectangle, as drawingLine is by the styled drawLine.
    */
   private Rectangle2D.Double drawingRectangle = new Rectangle2D.Double(0, 0, 1, 1);
   
   /**
    * Uses the same corner conversion as drawRectangle, but draws through Graphics2D.draw with
    * stroke style, which stays set afterward.
    */
   public void drawRectangle(double x, double y, double width, double height, int style)
   {
      if (drawingGraphics != null)
      {
         drawingRectangle.x = transform.toDeviceX(x);
         drawingRectangle.y = transform.toDeviceY(y);
         drawingRectangle.width = transform.toDeviceX(x + width) - drawingRectangle.x;
         drawingRectangle.height = drawingRectangle.y - transform.toDeviceY(y + height);
         drawingGraphics.setStroke(BasicStrokeArray[style]);
         drawingGraphics.draw(drawingRectangle);
      }
   }

   public static int round(double value)
   {
      // Halves round up. For example, 2.5 gives 3, 2.4 gives 2 and -2.6 gives -3.
      return (int)Math.floor(value + .5);
   }

   /**
    * Fills the converted device box and leaves the given color set for later drawing.
    */
   public void fillRectangle(double x, double y, double width, double height, Color color)
   {
      if (drawingGraphics != null)
      {
         int aX = transform.toDeviceX(x);
         int aY = transform.toDeviceY(y);
         int aWidth = transform.toDeviceX(x + width) - aX;
         int aHeight = aY - transform.toDeviceY(y + height);
         drawingGraphics.setColor(color);
         drawingGraphics.fillRect(aX, aY - aHeight, aWidth, aHeight);
      }
   }
   
   public void fillRectangle(double x, double y, double width, double height)
   {
      if (drawingGraphics != null)
      {
         int aX = transform.toDeviceX(x);
         int aY = transform.toDeviceY(y);
         int aWidth = transform.toDeviceX(x + width) - aX;
         int aHeight = aY - transform.toDeviceY(y + height);
         drawingGraphics.fillRect(aX, aY - aHeight, aWidth, aHeight);
      }
   }

   /**
    * The oval is inscribed in the same converted device box that drawRectangle uses.
    */
   public void drawOval(double x, double y, double width, double height)
   {
      if (drawingGraphics != null)
      {
         int aX = transform.toDeviceX(x);
         int aY = transform.toDeviceY(y);
         int aWidth = transform.toDeviceX(x + width) - aX;
         int aHeight = aY - transform.toDeviceY(y + height);
         drawingGraphics.drawOval(aX, aY - aHeight, aWidth, aHeight);
      }
   }

   /**
    * Draws a new Ellipse2D with stroke style, which stays set afterward.
    */
   public void drawOval(double x, double y, double width, double height, int style)
   {
      if (drawingGraphics != null)
      {
         int aX = transform.toDeviceX(x);
         int aY = transform.toDeviceY(y);
         int aWidth = transform.toDeviceX(x + width) - aX;
         int aHeight = aY - transform.toDeviceY(y + height);
         // Moves aY from the bottom edge of the box to the top edge, where the ellipse's frame
         // starts.
         aY = aY - aHeight;
         drawingGraphics.setStroke(BasicStrokeArray[style]);
         drawingGraphics.draw(new Ellipse2D.Double(aX, aY, aWidth, aHeight));
      }
   }

   public void fillOval(double x, double y, double width, double height, Color color)
   {
      if (drawingGraphics != null)
      {
         int aX = transform.toDeviceX(x);
         int aY = transform.toDeviceY(y);
         int aWidth = transform.toDeviceX(x + width) - aX;
         int aHeight = aY - transform.toDeviceY(y + height);
         aY = aY - aHeight;
         drawingGraphics.setColor(color);
         drawingGraphics.fillOval(aX, aY, aWidth, aHeight);
      }
   }

   public void fillOval(double x, double y, double width, double height)
   {
      if (drawingGraphics != null)
      {
         int aX = transform.toDeviceX(x);
         int aY = transform.toDeviceY(y);
         int aWidth = transform.toDeviceX(x + width) - aX;
         int aHeight = aY - transform.toDeviceY(y + height);
         drawingGraphics.fillOval(aX, aY - aHeight, aWidth, aHeight);
      }
   }

   /**
    * Takes coordinates as x1, y1, x2, y2 and so on; for example (0,0, 1,0, 0,1) gives a triangle
    * with 3 vertices. An odd count draws nothing, and Graphics.drawPolygon closes the outline back
    * to the first vertex.
    */
   public void drawPolygon(double... points)
   {
      if (drawingGraphics != null)
         if ((points.length % 2) == 0)
         {
            int vertices = points.length / 2;
            int aXPoints[] = new int[vertices];
            int aYPoints[] = new int[vertices];

            int iPoint = 0;
            int iCoordinate = 0;
            while (iPoint < vertices)
            {
               aXPoints[iPoint] = transform.toDeviceX(points[iCoordinate]);
               aYPoints[iPoint] = transform.toDeviceY(points[iCoordinate + 1]);
               iPoint++;
               iCoordinate += 2;
            }

            drawingGraphics.drawPolygon(aXPoints, aYPoints, vertices);
         }
   }   

   /**
    * Same pairing and odd-count rule as drawPolygon, but it fills the shape with the current
    * color.
    */
   public void fillPolygon(double... points)
   {
      if (drawingGraphics != null)
         if ((points.length % 2) == 0)
         {
            int vertices = points.length / 2;
            int aXPoints[] = new int[vertices];
            int aYPoints[] = new int[vertices];

            int iPoint = 0;
            int iCoordinate = 0;
            while (iPoint < vertices)
            {
               aXPoints[iPoint] = transform.toDeviceX(points[iCoordinate]);
               aYPoints[iPoint] = transform.toDeviceY(points[iCoordinate + 1]);
               iPoint++;
               iCoordinate += 2;
            }

            drawingGraphics.fillPolygon(aXPoints, aYPoints, vertices);
         }
   }

   /**
    * The world point becomes the baseline start of the text, so the characters rise above it on
    * screen.
    */
   public void drawString(String string, double x, double y)
   {
      if (drawingGraphics != null)
      {
         int aX = transform.toDeviceX(x);
         int aY = transform.toDeviceY(y);
         drawingGraphics.drawString(string,aX,aY);
      }
   }
}
