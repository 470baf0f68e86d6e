/*
 * Builds one window with three kinds of object: a plot drawn in world coordinates, a button whose
 * action reads a whole number through a dialog and writes it into a label, and a square that can
 * be dragged, redraws the last key typed on it and offers a two-item right-click menu. Each object
 * is placed at an explicit location because the frame lays nothing out. The frame is made visible
 * only after everything has been added.
 */
import java.awt.Color;

import edu.lanrelor.computing.oopj.CartesianViewport;
import edu.lanrelor.computing.oopj.ContextMenu;
import edu.lanrelor.computing.oopj.GraphicalButton;
import edu.lanrelor.computing.oopj.GraphicalIO;
import edu.lanrelor.computing.oopj.GraphicalObject;
import edu.lanrelor.computing.oopj.GraphicalText;
import edu.lanrelor.computing.oopj.ViewFrame;

/**
 * A plot in world coordinates, a button that reads a number into a label, and a square to drag
 * that shows the last key typed on it and changes colour from its right-click menu.
 */
public class Example
{
   public static void main(String[] args)
   {
      ViewFrame frame = new ViewFrame("Example", 560, 360);
      // The viewport sits at pixel (10, 10) and is 300 by 300 pixels, with world x and y each
      // running from -10 to 10, so one world unit is 15 pixels.
      frame.add(new CartesianViewport(10, 10, 300, 300, -10, 10, -10, 10)
      {
         public void draw()
         {
            drawAxes(2.0, 2.0);
            fillRectangle(1.0, 1.0, 4.0, 3.0, BLUE);
            drawOval(-8.0, 2.0, 5.0, 5.0, 1);
            drawLine(-8.0, -8.0, 8.0, -2.0, 2);
            fillPolygon(-6.0, -2.0, -2.0, -2.0, -4.0, -6.0);
            drawString("world (1, 1)", 1.0, 0.5);
         }
      });

      GraphicalText label = new GraphicalText("No number yet");
      label.setLocation(330, 20);
      frame.add(label);
      GraphicalButton button = new GraphicalButton("Read a number")
      {
         public void action()
         {
            // The dialog tests expect text that is not a whole number, or a closed dialog, to give
            // zero, so the label would then read "You typed 0".
            label.setText("You typed " + GraphicalIO.nextInt("A whole number:"));
         }
      };
      button.setLocation(330, 60);
      frame.add(button);

      GraphicalObject square = new GraphicalObject(100, 100)
      {
         public void draw()
         {
            fillOval(20, 20, 60, 60, WHITE);
            setColor(BLACK);
            drawString("key: " + getKeyTyped(), 25, 55);
         }

         public void keyTyped()
         {
            // The key handler only asks for a repaint; draw then reads getKeyTyped to show the
            // key.
            repaint();
         }
      };
      square.setBackground(Color.ORANGE);
      square.setLocation(330, 120);
      square.setMovable(true);
      frame.add(square);
      square.setContextMenu(new ContextMenu("Green", "Pink")
      {
         public void handler(String command)
         {
            // The handler gets the chosen item's title, so any title other than "Green" turns the
            // square pink.
            square.setBackground(command.equals("Green") ? Color.GREEN : Color.PINK);
         }
      });
      frame.setVisible(true);
   }
}
