/*
 * Scores a feature vector against a vector of means, weighting each dimension by 1 / (-2 *
 * transform[v]). The constructor works out these weights and folds them into normalizer. score
 * sums the weighted squared differences from the means, passes the sum through logMath.a and
 * subtracts normalizer. logMath is static, so every instance uses the LogMath given to the most
 * recent constructor.
 */
package unnamed;

import edu.cmu.sphinx.util.LogMath;

public class GaussianScorer {
    private static LogMath logMath;

    private float means[];
    private float precisions[];

    public float normalizer;

    public GaussianScorer(LogMath logMath, float[] means, float[][] precisions,
                          float[] determinants, float[] transform, float[][] matrixPool,
                          float[] meanPool, float distFloor, float varianceFloor) {
        assert (transform.length == means.length);

        this.logMath = logMath;
        this.means = means;
        this.precisions = new float[transform.length];
        for (int v = 0; v < transform.length; v++) {
            this.precisions[v] = 1f / (-2 * transform[v]);
        }

        this.normalizer = 0f;
        for (int v = 0; v < transform.length; v++) {
            normalizer += logMath.a((double) (this.precisions[v] * -2f));
        }
        normalizer = logMath.a(2 * Math.PI) * (float) transform.length - normalizer;
        normalizer *= 0.5f;
    }

    public float score(edu.cmu.sphinx.frontend.h data) {
        edu.cmu.sphinx.frontend.f f = (edu.cmu.sphinx.frontend.f) data;
        float[] feature = f.a();

        // feature needs at least one element and no more elements than means and precisions, or
        // the indexing throws.
        float sum = (feature[0] - means[0]);
        sum *= sum;
        sum *= this.precisions[0];
        for (int v = 1; v < feature.length; v++) {
            float innerSum = (feature[v] - means[v]);
            innerSum *= innerSum;
            innerSum *= this.precisions[v];
            sum += innerSum;
        }
        sum = logMath.a(sum);
        sum -= normalizer;

        return sum;
    }
}
