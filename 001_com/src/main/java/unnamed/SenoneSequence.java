package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Ordered sequence of Scored values, compared element by element.
 */
public class SenoneSequence implements Serializable {

    public static SenoneSequence fromList(List ssl) {
        // The list must hold only Scored objects, otherwise toArray throws ArrayStoreException.
        Scored[] senones = (Scored[]) ssl.toArray(new Scored[ssl.size()]);
        return new SenoneSequence(senones);
    }



    private Scored senones[];


    /**
     * Constructs a SenoneSequence from an array of senones.
     *
     * @param senones the array of senones
     */
    public SenoneSequence(Scored senones[]) {
	// The array is kept by reference, so later changes to it alter hashCode and equals.
	this.senones = senones;
    }


    /**
     * Returns the array of senones
     *
     * @return the array of senones
     */
    public Scored[] getSenones() {
        return senones;
    }



    /**
     * Calculates a hashcode for this SenoneSequence.
     *
     * @return the hashcode
     */
    @Override
    public int hashCode() {
        // Order-sensitive hash. An empty sequence gives 31; a single element with hash h gives 31
        // * 91 + h = 2821 + h.
        int hash = 31;
        for (int i = 0; i < senones.length; i++) {
            hash = hash * 91 + senones[i].hashCode();
        }
        return hash;
    }


    /** 
     * Determines if two SenoneSequences are equal.
     *
     * @param o the object to compare this against
     *
     * @return <code>true</code> if the objects are the equal,
     *   <code>false</code> otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof SenoneSequence) {
            SenoneSequence other = (SenoneSequence) o;
	    // Equal only with the same length and pairwise equal elements in the same order, which
	    // matches hashCode.
	    if (senones.length != other.senones.length) {
		return false;
	    } else {
		for (int i = 0; i < senones.length; i++) {
		    if (!senones[i].equals(other.senones[i])) {
			return false;
		    }
		}
		return true;
	    }
        } else {
            return false;
        }
    }

    /**
     * Prints the header line, then has each senone print itself after "  seq:".
     */
    public void print(String name) {
        System.out.println(" SenoneSequence " + name + ":");
	for (int i = 0; i < senones.length; i++) {	    
	    senones[i].print("  seq:");
	}
    }
}
