/*
 * Swing table model whose rows take float scores by integer key.
 */
package unnamed;

import javax.swing.table.AbstractTableModel;

public abstract class ScoreTableModel extends AbstractTableModel {
    protected boolean sortEnabled = true;

    public abstract void setScore(Integer i, Float score);
}
