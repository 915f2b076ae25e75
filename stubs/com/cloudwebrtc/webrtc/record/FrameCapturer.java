// Stands in for the WebRTC plugin's frame capturer.
package com.cloudwebrtc.webrtc.record;

public final class FrameCapturer {

    public boolean done;

    public static void a(FrameCapturer capturer) {
        capturer.done = true;
    }
}
