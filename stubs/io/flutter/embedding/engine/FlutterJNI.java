// Stands in for the Flutter engine's native side.
package io.flutter.embedding.engine;

public final class FlutterJNI {

    public int fontPrefetches;

    /**
     * This stub counts calls, whereas Flutter calls into native code.
     */
    public void prefetchDefaultFontManager() {
        fontPrefetches++;
    }
}
