/*
 * A null-layout JPanel that is its own mouse, motion and key listener. Each event records the
 * pointer position or typed char, calls an empty no-argument hook for subclasses, and then
 * repaints. paintComponent keeps the Graphics it is given and calls draw(), and the int-coordinate
 * helpers draw through that kept Graphics. Nested GraphicalObjects share a root, the outermost
 * one, which is kept up to date when an object is added or removed; visuallyUpdate repaints the
 * root's parent. If setMovable(true) is set, dragging moves the panel within its parent.
 */
package edu.lanrelor.computing.oopj;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

public class GraphicalObject extends JPanel implements InteractiveArea
{
   /**
    * Last pointer position in this component's own coordinates, set before each hook runs so
    * getMouseX and getMouseY report it inside the hook.
    */
   private int mouseX;
   private int mouseY;
   private char charTyped;
   /**
    * Position of the latest press, used as the drag anchor.
    */
   private int hitX;
   private int hitY;
   private boolean isMovable;
   /**
    * Outermost GraphicalObject that this one is nested in, or this object itself when it is not
    * inside another.
    */
   private GraphicalObject rootGraphicalObject;

   /**
    * Set by each paintComponent call; the helpers other than the polygon ones need a paint to have
    * happened first.
    */
   private Graphics graphicsContext;

   public GraphicalObject(int width, int height)
   {
      addMouseListener(this);
      addMouseMotionListener(this);
      addKeyListener(this);
      setBackground(WHITE);
      setCursor(CROSSHAIR);
      // With no layout manager, children keep the location and size set on them, which the drag
      // code's setLocation relies on.
      setLayout(null);
      setSize(width, height);
      setFocusable(true);
      isMovable = false;
      rootGraphicalObject = this;
   }

   /**
    * Pushes the anchor down to every nested GraphicalObject, depth first, so the whole subtree
    * shares one root.
    */
   protected void updateRoot(GraphicalObject anchor)
   {
      rootGraphicalObject = anchor;
      for (Component component : getComponents())
         if (component instanceof GraphicalObject)
            ((GraphicalObject)component).updateRoot(anchor);
   }
   
   /**
    * When this object joins a parent GraphicalObject, it and its subtree take the parent's root;
    * any other parent leaves the root as it is.
    */
   public void addNotify()
   {
      super.addNotify();
      Container parent = getParent();
      if (parent instanceof GraphicalObject)
      {
         updateRoot(((GraphicalObject)parent).rootGraphicalObject);
      }
   }
   
   /**
    * After removal, the subtree becomes its own tree again with this object as the root.
    */
   public void removeNotify()
   {
      super.removeNotify();
      updateRoot(this);
   }

   public void setColor(Color color)
   {
      graphicsContext.setColor(color);
   }
   
   public void drawLine(int x1, int y1, int x2, int y2, Color color)
   {
      setColor(color);
      graphicsContext.drawLine(x1, y1, x2, y2);
   }
   
   public void drawLine(int x1, int y1, int x2, int y2)
   {
      graphicsContext.drawLine(x1, y1, x2, y2);
   }
   
   public void drawRectangle(int x, int y, int width, int height, Color color)
   {
      setColor(color);
      graphicsContext.drawRect(x, y, width, height);
   }

   public void drawRectangle(int x, int y, int width, int height)
   {
      graphicsContext.drawRect(x, y, width, height);
   }
   
   /**
    * The color stays set on the kept Graphics after the call, as with the other Color overloads.
    */
   public void fillRectangle(int x, int y, int width, int height, Color color)
   {
      graphicsContext.setColor(color);
      graphicsContext.fillRect(x, y, width, height);
   }

   public void fillRectangle(int x, int y, int width, int height)
   {
      graphicsContext.fillRect(x, y, width, height);
   }

   public void drawOval(int x, int y, int width, int height, Color color)
   {
      graphicsContext.setColor(color);
      graphicsContext.drawOval(x, y, width, height);
   }
   
   public void drawOval(int x, int y, int width, int height)
   {
      graphicsContext.drawOval(x, y, width, height);
   }

   public void fillOval(int x, int y, int width, int height, Color color)
   {
      graphicsContext.setColor(color);
      graphicsContext.fillOval(x, y, width, height);
   }

   public void fillOval(int x, int y, int width, int height)
   {
      graphicsContext.fillOval(x, y, width, height);
   }

   /**
    * An odd count draws nothing, and the method also skips silently when no paint has happened
    * yet.
    */
   public void drawPolygon(int... points)
   {
      if (graphicsContext != null)
         if ((points.length % 2) == 0)
         {
            int vertices = points.length / 2;
            int aXPoints[] = new int[vertices];
            int aYPoints[] = new int[vertices];

            int iPoint = 0;
            int iCoordinate = 0;
            while (iPoint < vertices)
            {
               // Each vertex takes two consecutive values, x then y.
               aXPoints[iPoint] = points[iCoordinate++];
               aYPoints[iPoint] = points[iCoordinate++];
               iPoint++;
            }

            graphicsContext.drawPolygon(aXPoints, aYPoints, vertices);
         }
   }

   public void fillPolygon(int... points)
   {
      if (graphicsContext != null)
         if ((points.length % 2) == 0)
         {
            int vertices = points.length / 2;
            int aXPoints[] = new int[vertices];
            int aYPoints[] = new int[vertices];

            int iPoint = 0;
            int iCoordinate = 0;
            while (iPoint < vertices)
            {
               aXPoints[iPoint] = points[iCoordinate++];
               aYPoints[iPoint] = points[iCoordinate++];
               iPoint++;
            }

            graphicsContext.fillPolygon(aXPoints, aYPoints, vertices);
         }
   }

   public void drawString(String string, int x, int y)
   {
      graphicsContext.drawString(string,x,y);
   }

   public void setMovable(boolean isMovable)
   {
      this.isMovable = isMovable;
   }

   public boolean isMovable()
   {
      return isMovable;
   }

   @Override
   public void mouseClicked(MouseEvent event)
   {
      // Takes keyboard focus on a click so that later keyTyped events reach this panel.
      requestFocusInWindow();
      mouseX = event.getX();
      mouseY = event.getY();
      mouseClicked();
      // Repaints the parent so that changes made in the hook show on screen.
      getParent().repaint();

   }

   @Override
   public void mouseEntered(MouseEvent event)
   {
      mouseX = event.getX();
      mouseY = event.getY();
      mouseEntered();
      getParent().repaint();
   }

   @Override
   public void mouseExited(MouseEvent event)
   {
      mouseX = event.getX();
      mouseY = event.getY();
      mouseExited();
      getParent().repaint();
   }

   @Override
   public void mousePressed(MouseEvent event)
   {
      // Records the press point both as the current position and as the drag anchor.
      mouseX = hitX = event.getX();
      mouseY = hitY = event.getY();
      mousePressed();
      getParent().repaint();
   }

   @Override
   public void mouseReleased(MouseEvent event)
   {
      mouseX = event.getX();
      mouseY = event.getY();
      mouseReleased();
      getParent().repaint();
   }

   @Override
   public void mouseDragged(MouseEvent event)
   {
      mouseX = event.getX();
      mouseY = event.getY();
      if (isMovable)
      {
         // Event coordinates are relative to this component, so moving it by the pointer's offset
         // from the anchor keeps the pressed point under the pointer. For example, pressed at (5,
         // 5) and dragged to (8, 6), the panel moves 3 right and 1 down.
         setLocation(getX() + mouseX - hitX, getY() + mouseY
               - hitY);
      }
      mouseDragged();
      // Repaints from the root's parent so the whole tree is redrawn, including the area the panel
      // just left.
      visuallyUpdate();
   }

   @Override
   public void mouseMoved(MouseEvent event)
   {
      mouseX = event.getX();
      mouseY = event.getY();
      mouseMoved();
      getParent().repaint();
   }

   /**
    * Empty hooks for subclasses; each one runs after mouseX and mouseY have been updated.
    */
   public void mouseClicked()
   {
   }

   public void mouseEntered()
   {
   }

   public void mouseExited()
   {
   }

   public void mousePressed()
   {
   }

   public void mouseReleased()
   {
   }

   public void mouseDragged()
   {
   }

   public void mouseMoved()
   {
   }

   public int getMouseX()
   {
      return mouseX;
   }

   public int getMouseY()
   {
      return mouseY;
   }

   @Override
   public void keyPressed(KeyEvent event)
   {
   }

   @Override
   public void keyReleased(KeyEvent event)
   {
   }

   @Override
   public void keyTyped(KeyEvent event)
   {
      // The char is stored before the hook runs so that getKeyTyped returns it inside keyTyped().
      charTyped = event.getKeyChar();
      keyTyped();
   }

   public void keyTyped()
   {
   }
   
   public char getKeyTyped()
   {
      return charTyped;
   }

   /**
    * Paints the background first, then keeps the Graphics for the helpers and calls draw.
    */
   @Override
   public void paintComponent(Graphics graphicsContext)
   {
      super.paintComponent(graphicsContext);
      this.graphicsContext = graphicsContext;
      draw();
   }

   public void draw()
   {
   }

   public void visuallyUpdate()
   {
      // The root must have a parent, which for an object not yet added is not the case, since its
      // root is itself.
      rootGraphicalObject.getParent().repaint();
   }
   
   /**
    * Hands this panel to the menu, which sets it as the popup and finds the enclosing ViewFrame.
    */
   public void setContextMenu(ContextMenu menu)
   {
      menu.attachMenu(this);
   }

   /**
    * Math.round rounds halves up and returns a long, narrowed here to int; for example 2.5 gives 3
    * and -2.5 gives -2.
    */
   public static int round(double aDouble)
   {
      return (int)Math.round(aDouble);
   }
}
