/*
 * Combines the mouse, mouse-motion and key listener interfaces into one type and holds shared
 * color, cursor and version constants. Implementing classes such as GraphicalObject can therefore
 * use names like WHITE or CROSSHAIR without qualification. Implementors must also provide
 * setContextMenu, which attaches a ContextMenu to the area.
 */
package edu.lanrelor.computing.oopj;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public interface InteractiveArea extends MouseListener,
                                         MouseMotionListener, KeyListener
{

   /***************************************************************
    * 
    * Static Constants
    * 
    ***************************************************************/

   public static final Color BLACK = Color.BLACK;
   public static final Color WHITE = Color.WHITE;
   public static final Color RED = Color.RED;
   public static final Color BLUE = Color.BLUE;
   public static final Color GREEN = Color.GREEN;
   public static final Color YELLOW = Color.YELLOW;
   public static final Color CYAN = Color.CYAN;
   public static final Color GRAY = Color.GRAY;
   public static final Color DARK_GRAY = Color.DARK_GRAY;
   public static final Color LIGHT_GRAY = Color.LIGHT_GRAY;
   public static final Color MAGENTA = Color.MAGENTA;
   public static final Color ORANGE = Color.ORANGE;
   public static final Color PINK = Color.PINK;
   /**
    * A custom RGB green, darker than Color.GREEN.
    */
   public static final Color DARK_GREEN = new Color(0,150,0);
   /**
    * Alpha 0 makes it fully transparent; GraphicalText uses it as its background.
    */
   public static final Color TRANSPARENT = new Color(0,0,0,0);

   /**
    * GraphicalObject sets this as its cursor in its constructor.
    */
   public static final Cursor CROSSHAIR = new Cursor(Cursor.CROSSHAIR_CURSOR);

   public static final Cursor HAND = new Cursor(Cursor.HAND_CURSOR);
   public static final Cursor MOVE = new Cursor(Cursor.MOVE_CURSOR);

   /**
    * Version string exposed as a constant to every implementing class.
    */
   public static final String VERSION = "0.1";

   /***************************************************************
    * 
    * Support for InteractiveArea
    * 
    ***************************************************************/
   
   public void setContextMenu(ContextMenu menu);

}
