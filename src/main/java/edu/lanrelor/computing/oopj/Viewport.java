/*
 * Base for viewports: it positions a GraphicalObject when constructed, exposes the paint's
 * Graphics2D to subclasses for the length of one paint, and shares stroke widths. Drawing a point
 * or a rectangle in the subclass's own coordinates is left abstract.
 */
package edu.lanrelor.computing.oopj;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * GraphicalObject placed at a given location, whose subclasses draw through drawingGraphics. That
 * Graphics2D is set only while a paint is under way.
 */
public abstract class Viewport extends GraphicalObject
{
   protected Graphics2D drawingGraphics;

   /**
    * Index 0 is the plain 1-pixel stroke. Higher indexes are heavier, and index 3 draws the axes.
    */
   protected static BasicStroke[] BasicStrokeArray =
   {
      new BasicStroke(1), new BasicStroke(2), new BasicStroke(3), new BasicStroke(4)
   };

   public Viewport(int x, int y, int width, int height)
   {
      super(width, height);
      setLocation(x, y);
   }

   @Override
   public void paintComponent(Graphics graphicsContext)
   {
      // The field is set before the superclass paint so that anything running inside it can draw,
      // and cleared afterwards, so a drawing call made outside a paint finds null.
      drawingGraphics = (Graphics2D)graphicsContext;
      super.paintComponent(graphicsContext);
      drawingGraphics = null;
   }

   public abstract void drawPoint(double x, double y);

   public abstract void drawRectangle(double x, double y, double width, double height);
}
