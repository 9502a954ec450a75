package unnamed;

/**
 * Common interface for all acoustic sources
 *
 */
public interface AcousticSource extends NodeInfo {


    /**
     * Gets the acoustic model associated with this source
     *
     * @return the acoustic model
     */
    public edu.cmu.sphinx.linguist.acoustic.e getAcousticModel();


}
