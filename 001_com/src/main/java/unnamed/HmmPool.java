/*
 * Keeps edu.cmu.sphinx.linguist.acoustic.c instances in a list in insertion order and, for lookup,
 * in up to five maps picked by position.a(), each keyed by a_2(). Adding a second instance with
 * the same slot and key replaces the map entry while the list keeps both, so iterator can yield
 * more than countHmms reports.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class HmmPool
{

    private List hmms;
    private Map[] hmmsByUnit;

    public HmmPool()
    {
        hmms = new ArrayList();
        hmmsByUnit = new Map[5];
    }

    public void add(edu.cmu.sphinx.linguist.acoustic.c hmm)
    {
        mapFor(hmm.a_3()).put(hmm.a_2(), hmm);
        hmms.add(hmm);
    }

    public edu.cmu.sphinx.linguist.acoustic.c get(edu.cmu.sphinx.linguist.acoustic.f position, edu.cmu.sphinx.linguist.acoustic.b baseUnit)
    {
        return(edu.cmu.sphinx.linguist.acoustic.c)mapFor(position).get(baseUnit);
    }

    public Iterator iterator()
    {
        return hmms.iterator();
    }

    // Map for the given slot, created on first use
    private Map mapFor(edu.cmu.sphinx.linguist.acoustic.f position)
    {
        // position.a() must lie in 0..4, the array's bounds; get returns null when nothing was
        // added under that slot and key.
        int index = position.a();
        Map map = hmmsByUnit[index];
        if(map == null)
        {
            map = new HashMap();
            hmmsByUnit[index] = map;
        }
        return map;
    }

    private int countHmms()
    {
        int count = 0;
        Map maps[] = hmmsByUnit;
        int i = 0;
        for(int len = maps.length; i < len; i++)
        {
            Map map = maps[i];
            if(map != null)
                count += map.size();
        }

        return count;
    }

    public void logStats(Logger logger)
    {
        logger.info("HMM Manager: " + countHmms() + " hmms");
    }
}
