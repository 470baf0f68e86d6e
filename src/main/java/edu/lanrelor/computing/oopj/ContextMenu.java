package edu.lanrelor.computing.oopj;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Popup menu whose items all report to handler by their title text. Items with the same title
 * cannot be told apart.
 */
public abstract class ContextMenu implements ActionListener
{
   private JPopupMenu menu;
   private ViewFrame frame;

   public ContextMenu(String... titles)
   {
      menu = new JPopupMenu("Menu");
      for (String title : titles)
      {
         JMenuItem item = menu.add(title);
         item.addActionListener(this);
      }
      frame = null;
   }
   
   public void attachMenu(JPanel object)
   {
      object.setComponentPopupMenu(menu);
      // Walk up to the nearest ViewFrame so it can be repainted after each command. Call this
      // after the panel is in its window, or frame stays null.
      Container parent = object.getParent();
      while (parent != null && !(parent instanceof ViewFrame))
         parent = parent.getParent();
      frame = (ViewFrame)parent;
   }
   
   @Override
   public void actionPerformed(ActionEvent e)
   {
      handler(((JMenuItem)e.getSource()).getText());
      if (frame != null) frame.repaint();
   }
   
   public abstract void handler(String command);
}
