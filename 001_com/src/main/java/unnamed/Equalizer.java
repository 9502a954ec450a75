package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Ten-band equalizer. Bands are keyed 1 to 10, and filter() and the gain setup rely on exactly
 * those keys.
 */
public class Equalizer {

  //
  // Private.
  //

  /**
   * The filters indexed by index.
   */
  private Map filters = new HashMap();


  /**
   * The current gains.
   */
  private Map gains = new HashMap();

  /**
   * The maximum gain to normalize the values.
   */
  double gainScale = 1.0;


  //
  // Constructors.
  //

  /**
   * Full constructor.
   */
  public Equalizer() {
    //
    // Create the filter array.
    //
    filters.put(new Integer(1),
                new IirFilter(new BiquadCoefficients(32, 44100, 1.4)));
    filters.put(new Integer(2),
                new IirFilter(new BiquadCoefficients(63, 44100, 1.4)));
    filters.put(new Integer(3),
                new IirFilter(new BiquadCoefficients(125, 44100, 1.4)));
    filters.put(new Integer(4),
                new IirFilter(new BiquadCoefficients(250, 44100, 1.4)));
    filters.put(new Integer(5),
                new IirFilter(new BiquadCoefficients(500, 44100, 1.4)));
    filters.put(new Integer(6),
                new IirFilter(new BiquadCoefficients(1000, 44100, 1.4)));
    filters.put(new Integer(7),
                new IirFilter(new BiquadCoefficients(2000, 44100, 1.4)));
    filters.put(new Integer(8),
                new IirFilter(new BiquadCoefficients(4000, 44100, 1.4)));
    filters.put(new Integer(9),
                new IirFilter(new BiquadCoefficients(8000, 44100, 1.4)));
    filters.put(new Integer(10),
                new IirFilter(new BiquadCoefficients(16000, 44100, 1.4)));

    // Every band starts at linear gain 1.0, which is 0 dB.
    for (int i = 1; i < 11; ++i) {
        gains.put(new Integer(i), 1.0);
    }
  }


  //
  // Accessors.
  //

  /**
   * Set the given gain. The settings will be normalized and scaled before
   * the call to filter().
   */
  public void setGain(Integer field, double gain) {
    //
    // Take the logarithmic value and get the pseudo-linear gain.
    //
    double g = Math.pow(10, gain / 20);
    gains.put(field, g);

    // Gain arrives in dB and is stored linearly: 6 dB gives about 1.995, and -6 dB about 0.501.
    // gainScale becomes the new value if it is larger. Otherwise it becomes the largest stored
    // gain, this band's new value included.
    if (g > gainScale) {
        gainScale = g;
    } else {
        gainScale = 0;
        for (Iterator i = gains.values().iterator(); i.hasNext(); ) {
            Double gn = (Double) i.next();
            if (gn > gainScale) {
                gainScale = gn;
            }
        }
    }
  }

  /**
   * Converts back to dB, so a stored 1.995 returns about 6.
   */
  public Double getGain(Integer field) {
    return Math.log((Double) gains.get(field)) * 20/ Math.log(10);
  }

  //
  // Methods.
  //

  /**
   * Apply all band filters to the data.
   */
  public void filter(short data[], double fsamples[], int nsamples) {
      // Bands run in key order on the same buffers. Each gain is divided by twice gainScale, so
      // with all gains at 1.0 each band gets 0.5.
      for (int i = 1; i < 11; ++i) {
          Double gain = (Double) gains.get(new Integer(i));
          IirFilter filter = (IirFilter) filters.get(new Integer(i));
          filter.applyFilter(data, fsamples, nsamples, gain / (2 * gainScale));
      }
  }
}
