/*
 * A named pool of entries addressed by integer reference, with a separate map from names to
 * indexes. The list and the map are independent: putIndex never checks that the index refers to a
 * stored entry. logSummary reports the pool name and entry count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ConstantPool {

    private String poolName;
    private List entries;

    
    private Map indexByName = new HashMap();
    
    public ConstantPool(String poolName) {
        this.poolName = poolName;
        this.entries = new ArrayList();
    }

    public Object getEntry(int ref) {
        return this.entries.get(ref);
    }
    
    public void setEntry(int ref, Object obj){
        // Entries grow only by appending at ref == size. Any smaller ref replaces the existing
        // entry, and a larger ref throws. For example, on an empty pool setEntry(0, x) appends,
        // while setEntry(2, y) then fails because size is 1.
        if (ref == this.entries.size())
            this.entries.add(obj);
        else
            this.entries.set(ref, obj);
    }

    public int size() {
        return this.entries.size();
    }
    
    public void logSummary(Logger logger){
        logger.info("Pool " + poolName + " Entries: " + size());
    }
    
    /**
     * Putting an existing key overwrites its earlier index.
     */
    public void putIndex(String key, int index){
        indexByName.put(key, new Integer(index));
    }
    
    /**
     * defaultValue is returned for a key that was never put.
     */
    public int getIndex(String key, int defaultValue){
        // A missing key and a key mapped to null both yield defaultValue.
        Integer ref = (Integer)indexByName.get(key);
        if(ref==null)
            return defaultValue;
        else return ref.intValue();
    }
}
