package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.app.Main;
import com.sellerix.rec.ErrorReporter;

import java.awt.Font;
import java.awt.FontMetrics;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import unnamed.GlobalFlags;
import unnamed.Settings;

/**
 * Static registry that keeps every registered component in step with one current font.
 */
public class FontManager {

    /**
     * Registers a component to receive font changes
     * 
     * @param component Component to register
     */
    @SuppressWarnings("boxing")
    public static void addComponent(JComponent component) {
        // Components are never removed, so each one is kept for the life of the class.
        components.add(component);
    }

    /**
     * @return Current font
     */
    public static Font getCurrentFont() {
        return currentFont;
    }

    /**
     * Applies a font to the registered components. A null font is read from
     * the saved font file; any other font is saved to it.
     * 
     * @param font Font to apply, or null to load the saved font
     */
    public static void applyFont(Font font) {

        // GlobalFlags.enabled selects fontauto.txt, otherwise font.txt is used. The same choice
        // applies to reading and writing.
        File fA = new File(Settings.getAppDataDir(), "fontauto.txt");
        File f = new File(Settings.getAppDataDir(), "font.txt");

        if (font == null) {
            // Try reading the file
            try {
                Scanner scan;
                if (GlobalFlags.enabled) {
                    scan = new Scanner(new FileReader(fA));
                } else {
                    scan = new Scanner(new FileReader(f));
                }
                // The file holds one tab-separated line. "Serif\t1\t14" gives Font("Serif",
                // Font.BOLD, 14).
                scan.useDelimiter("\t");

                String name = scan.next();
                int style = scan.nextInt();
                int size = scan.nextInt();
                scan.close();

                font = new Font(name, style, size);
            } catch (Exception error) {

            }
        } else {
            try {
                PrintWriter writer;
                if (GlobalFlags.enabled) {
                    writer = new PrintWriter(fA);
                } else {
                    writer = new PrintWriter(f);
                }
                // Written in the same family, style, size layout that the read branch expects.
                writer
                        .format("%s\t%d\t%d", font.getFamily(), font.getStyle(),
                                font.getSize());
                writer.flush();
            } catch (IOException error) {
                // Failed to save the font
                error.printStackTrace();
                ErrorReporter.reset();
            }
        }

        if (font == null) {
            return;
        }

        FontManager.currentFont = font;
        FontManager.lastFont = font;

        for (JComponent each : (List<JComponent>) components) {
            if (each instanceof JTable) {
                each.setFont(font);
                JTable table = (JTable) each;
                FontMetrics metrics = table.getFontMetrics(font);
                // Rows are sized to the font. Leading 2, ascent 15 and descent 4 give 21 pixels,
                // and a zero margin adds nothing.
                table.setRowHeight(metrics.getLeading()
                    + metrics.getMaxAscent()
                    + metrics.getMaxDescent());
                table.setRowMargin(0);
            } else {
                each.setFont(FontManager.lastFont);
            }
        }

        // Fix the size of everything
        if (Main.mainFrame != null) {
            // Only the main frame is repacked and refreshed. Other windows keep their current
            // size.
            Main.mainFrame.pack();
            SwingUtilities.updateComponentTreeUI(Main.mainFrame);
        }
    }

    static List components = new LinkedList();

    /**
     * Null until the first applyFont call that ends with a font.
     */
    static Font currentFont = null;

    static Font lastFont    = null;
}
