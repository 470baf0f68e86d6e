/*
 * Creates the top-level window: its close button ends the program, and its content pane places
 * children only by their own bounds.
 */
package edu.lanrelor.computing.oopj;

import javax.swing.JFrame;

/**
 * Window that holds graphical objects. Its content pane has no layout manager, so each object
 * keeps the location and size its caller gave it.
 */
public class ViewFrame extends JFrame
{
   private static final long serialVersionUID = 1L;

   public ViewFrame(String title, int width, int height)
   {
      super(title);
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      getContentPane().setLayout(null);
      setSize(width, height);
   }
}
