package unnamed;

import edu.cmu.sphinx.linguist.acoustic.e;
import edu.cmu.sphinx.linguist.acoustic.h;
import edu.cmu.sphinx.util.LogMath;

import java.util.ArrayList;
import java.util.List;

public class HmmState
        implements e {
    private HmmModel model;
    private int stateIndex;
    h[] successors;
    private boolean hasSuccessor;
    private Scored scorer;
    private static int instanceCount;

    HmmState(HmmModel aModel, int aState) {
        model = aModel;
        stateIndex = aState;
        // Only the last index, probs.length - 1, lacks a successor. That state gets no senone
        // scorer.
        hasSuccessor = ((model.a_6().length - 1 != stateIndex));
        if (hasSuccessor)
            scorer = model.a_4().getSenones()[stateIndex];
        // instanceCount rises on every construction.
        edu.cmu.sphinx.util.b.a_2("HMMState", instanceCount++);
    }

    // index of this state within its model
    public int a_2() {
        return stateIndex;
    }

    // score of the given feature for this state
    public float a(edu.cmu.sphinx.frontend.h aFeature) {
        return scorer.getScore(aFeature);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof HmmState)) {
            return false;
        }

        HmmState other = (HmmState)o;

        // The model is compared by reference, so states from equal but distinct models differ.
        // hashCode agrees with this.
        return (model == other.model) && (stateIndex == other.stateIndex);
    }

    @Override
    public int hashCode() {
        return model.hashCode() + stateIndex;
    }

    // true for every state except the model's last one
    public final boolean a_3() {
        return hasSuccessor;
    }

    // transitions whose probability lies above log zero, built on first use
    public h[] a()
    {
        // Built once and cached. Later changes to the model's probabilities are not seen.
        if (successors == null)
        {
            List allSuccessors = new ArrayList();
            float[][] arcs = model.a_6();
            // Reads arcs.length columns from row stateIndex, so the matrix must be square.
            for (int j = 0; j < arcs.length; j++)
                if (arcs[stateIndex][j] > LogMath.a_3()) {
                    allSuccessors.add(new h(model.a(j), arcs[stateIndex][j]));
                }
            successors = ((h[])allSuccessors.toArray(new h[allSuccessors.size()]));
        }

        return successors;
    }

    // true only for the model's last state
    public boolean b()
    {
      return !hasSuccessor;
    }

    @Override
    public String toString()
    {
      return "HMMS " + this.model + " state " + this.stateIndex;
    }
}
