/*
 * Keeps MuxerTrack objects in the order they are added.
 */
package muxer;

import java.util.ArrayList;

public final class Muxer {

    public final ArrayList<MuxerTrack> tracks = new ArrayList<>();

    /**
     * Synchronized so that callers on different threads cannot corrupt the list; a repeated type
     * still gets a new track.
     */
    public synchronized MuxerTrack addTrack(int trackType) {
        MuxerTrack track = new MuxerTrack(trackType);
        tracks.add(track);
        return track;
    }
}
