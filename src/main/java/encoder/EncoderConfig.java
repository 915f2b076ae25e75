/*
 * Carries the track type that the encoder's Muxer track is created with.
 */
package encoder;

public final class EncoderConfig {

    public final int trackType;

    public EncoderConfig(int trackType) {
        this.trackType = trackType;
    }
}
