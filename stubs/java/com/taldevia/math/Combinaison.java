// Stand-in for the com.taldevia math library: written from its callers in this project.
package com.taldevia.math;

/**
 * The k-number subsets of 1..n.
 */
public class Combinaison {

    /** The subset size */
    private final int k;
    /** The highest number */
    private final int n;

    /**
     * Constructor.
     * @param aK - the subset size
     * @param aN - the highest number
     */
    public Combinaison(final int aK, final int aN) {
        this.k = aK;
        this.n = aN;
    }

    /**
     * Calls the visitor with each subset as an ascending array, in lexicographic order.
     * @throws Exception what the visitor throws
     */
    public void visit(final Visitor aVisitor) throws Exception {
        final int[] aSuite = new int[k];
        for (int i = 0; i < k; i++) {
            aSuite[i] = i + 1;
        }
        while (k <= n) {
            aVisitor.visit(aSuite.clone());
            int i = k - 1;
            while ((i >= 0) && (aSuite[i] == n - k + i + 1)) {
                i--;
            }
            if (i < 0) {
                return;
            }
            aSuite[i]++;
            for (int j = i + 1; j < k; j++) {
                aSuite[j] = aSuite[j - 1] + 1;
            }
        }
    }

    /**
     * Receives each subset.
     */
    public interface Visitor {
        void visit(int[] aSuite) throws Exception;
    }
}
