package muxer;

public final class MuxerTrack {

    public final int index;
    public final int type;

    public MuxerTrack(int index, int type) {
        this.index = index;
        this.type = type;
    }
}
