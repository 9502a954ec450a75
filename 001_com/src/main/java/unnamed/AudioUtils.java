package unnamed;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;

public class AudioUtils {

    /**
     * Returns the first signed PCM capture format of the mixer with the same sample size, channel
     * count and byte order; an unspecified rate keeps the wanted one. Without a match the format
     * comes back unchanged.
     */
    public static AudioFormat adaptFormat(AudioFormat format, Mixer mixer) {
        for (Line.Info info : mixer.getTargetLineInfo()) {
            if (!(info instanceof DataLine.Info)) {
                continue;
            }
            for (AudioFormat supported : ((DataLine.Info) info).getFormats()) {
                if (supported.getEncoding() == AudioFormat.Encoding.PCM_SIGNED
                        && supported.getSampleSizeInBits() == format.getSampleSizeInBits()
                        && supported.getChannels() == format.getChannels()
                        && supported.isBigEndian() == format.isBigEndian()) {
                    float rate = supported.getSampleRate() == AudioSystem.NOT_SPECIFIED
                            ? format.getSampleRate() : supported.getSampleRate();
                    return new AudioFormat(rate, format.getSampleSizeInBits(), format.getChannels(),
                            true, format.isBigEndian());
                }
            }
        }
        return format;
    }

    /**
     * Turns big-endian samples of bytesPerSample bytes into their values; e.g. the bytes 0x01 0x00
     * give 256. Unsigned samples are never negative.
     */
    public static double[] toSamples(byte[] data, int offset, int length, int bytesPerSample, boolean signed) {
        double[] samples = new double[length / bytesPerSample];
        for (int i = 0; i < samples.length; i++) {
            int start = offset + i * bytesPerSample;
            // The first byte keeps its sign only for signed data.
            long value = signed ? data[start] : (data[start] & 0xFF);
            for (int j = 1; j < bytesPerSample; j++) {
                value = (value << 8) | (data[start + j] & 0xFF);
            }
            samples[i] = value;
        }
        return samples;
    }
}
