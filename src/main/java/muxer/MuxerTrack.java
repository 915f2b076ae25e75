/*
 * Immutable record of one track's type, as given to Muxer.addTrack.
 */
package muxer;

public final class MuxerTrack {

    public final int type;

    public MuxerTrack(int type) {
        this.type = type;
    }
}
