/*
 * HandlerThread that bundles an audio MediaFormat, codec name, Muxer and EncoderConfig with the
 * codec, track and rate that are filled in once encoding is set up. A failure is kept in error
 * rather than thrown, so the thread's owner can check it after the thread ends.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;

import muxer.Muxer;
import muxer.MuxerTrack;

public final class AudioEncoder extends HandlerThread {

    public final MediaFormat format;
    public final String codecName;
    public final Muxer muxer;
    public final EncoderConfig config;
    /**
     * Set outside this class; TaskRunnerTest expects 0.1764 for 44100 Hz stereo.
     */
    public float bytesPerMicrosecond;
    public MediaCodec codec;
    public MuxerTrack track;
    public Exception error;

    public AudioEncoder(MediaFormat format, String codecName, Muxer muxer, EncoderConfig config) {
        super("AudioEncoder");
        this.format = format;
        this.codecName = codecName;
        this.muxer = muxer;
        this.config = config;
    }

    /**
     * quitSafely lets messages that are already due finish but drops delayed ones, so the looper
     * ends without cutting off work in progress.
     */
    public void onError(Exception error) {
        this.error = error;
        quitSafely();
    }
}
