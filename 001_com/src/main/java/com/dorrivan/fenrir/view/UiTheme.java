/*
 * Holds shared look-and-feel values: an invisible cursor made from one transparent pixel, a
 * background color and an accent color. Its static block runs once, on first use of the class, and
 * on a Mac installs the accent with white text as the list and table selection colors in
 * UIManager.
 */
package com.dorrivan.fenrir.view;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;

import javax.swing.UIManager;

public class UiTheme {
  private UiTheme() {
  }

  private static int menuShortcutMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
  public static final Cursor invisibleCursor = Toolkit.getDefaultToolkit().createCustomCursor(
      new BufferedImage(1, 1, BufferedImage.TYPE_4BYTE_ABGR),
      new Point(0, 0), "invisible");

  public static final Color panelBackground = new Color(0.92f, 0.95f, 0.99f);

  public static final Color accentColor = new Color(.24f, 0.5f, .87f);

  private static final FontRenderContext fontRenderContext;

  static {
    if (isMac()) {
      UIManager.put("List.selectionBackground", accentColor);
      UIManager.put("List.selectionForeground", Color.WHITE);

      UIManager.put("Table.selectionBackground", accentColor);
      UIManager.put("Table.selectionForeground", Color.WHITE);
    }
    fontRenderContext = new FontRenderContext(null, false, false);
  }

  /**
   * True for any os.name containing Mac, compared case-sensitively.
   */
  public static boolean isMac() {
    return System.getProperty("os.name").contains("Mac");
  }
}
