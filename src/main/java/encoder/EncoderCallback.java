/*
 * Asynchronous MediaCodec callback for one AudioEncoder: it feeds no input, discards each encoded
 * output buffer, ignores format changes and hands codec errors to the encoder, which records them
 * and stops its thread.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

public final class EncoderCallback extends MediaCodec.Callback {

    public final AudioEncoder encoder;

    public EncoderCallback(AudioEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {}

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        // Releasing the buffer returns it to the codec; without this, the codec runs out of output
        // buffers and stalls. Passing false means nothing is rendered.
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException error) {
        encoder.onError(error);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {}
}
