package unnamed;

import edu.cmu.sphinx.linguist.acoustic.b;
import edu.cmu.sphinx.linguist.acoustic.c;
import edu.cmu.sphinx.linguist.acoustic.e;
import edu.cmu.sphinx.linguist.acoustic.f;

/**
 * HMM with one state per row of the transition matrix.
 */
public class HmmModel implements c 
{
    /** The type of unit for this HMM model */
    private b baseUnit;

    /** The type of context dependent unit for this HMM model */
    private b contextUnit;

    /** The topology of the HMM model */
    private SenoneSequence topology; 

    /** Transition matrix probabilities */
    private float[][] transitionProbs;

    /** The structure of this HMM */
    private f structure;

    /** This HMM's states */
    private e[] states;
    
    /** Counts HMM instances */
    private static int instanceCount = 0;

    
    /**
     * Constructor for the HMM.
     *
     * @param base the base unit of the HMM
     * @param topology the topology object for the HMM
     * @param transitionProbs the transition probabilies
     * @param structure the structure of the HMM
     *
     */
    public HmmModel(b base, SenoneSequence topology,
                    float[][] transitionProbs, f structure) 
    {
        this.baseUnit = base;
        this.topology = topology;
        this.transitionProbs = transitionProbs;
        this.structure = structure;
        // Each construction passes the running count, then increments it.
        edu.cmu.sphinx.util.b.a_2("HMM", instanceCount++);

        // An index outside 0 to rows minus 1 makes a(int) throw ArrayIndexOutOfBoundsException.
        states = new e[transitionProbs.length];
        for (int i = 0; i < states.length; i++) 
        {
            states[i] = new HmmState(this, i);
        }
        contextUnit = base.a_5();
    }


    /** Returns the base unit. */
    public b a_2() 
    {
        return baseUnit;
    }

    /** Returns the context dependent unit. */
    public b b() 
    {
        return contextUnit;
    }

    /** Returns the state with the given index. */
    public e a(int which) 
    {
        return states[which];
    }


    /** Returns the topology. */
    public SenoneSequence a_4() 
    {
        return topology;
    }

    
    /**
     * Determines whether this HMM has any non-emitting states. This method
     * traverses over all of the senones in this HMM's sentone sequence and
     * returns true if any are non-emitting.
     *
     * @return true if this HMM has non-emitting units; otherwise false.
     */
    public boolean a_5() 
    {
        Scored[] s = a_4().getSenones();
        for (int i = 0; i < s.length; i++) 
        {
            // Returns at the first NonEmittingUnit found.
            if (s[i] instanceof NonEmittingUnit) 
            {
                return true;
            }
        }
        return false;
    }

    
    /** Returns the transition probabilities. */
    public float[][] a_6() 
    {
        return transitionProbs;
    }

    /** Returns the structure. */
    public f a_3() 
    {
        return structure;
    }

    
    /** Returns the first state. */
    public e a() 
    {
        // State 0; throws if the transition matrix has no rows.
        return a(0);
    }

    
    public String toString() 
    {
        // "@" marks a model with a non-emitting senone.
        String s = a_5() ? "HMM@" : "HMM";
        return s + "(" + baseUnit + "):" + structure;
    }

    
    public int hashCode() 
    {
        // Arrays inherit identity hashCode, matching equals, which compares the matrix by
        // reference; models with equal content in distinct arrays are unequal.
        return (a_6().hashCode() * 3 + a_4().hashCode());
    }

    
    public boolean equals(Object o) 
    {
        if (this == o)
        {
            return true;
        }
        else if (o instanceof HmmModel) 
        {
            HmmModel other = (HmmModel) o;
            return a_6() == other.a_6() 
            && a_4().equals(other.a_4());
        }
        else
        {
            return false;
        }
    }    
}
