/*
 * Holds a FlutterLoader; TaskRunnerTest expects running it to prefetch the default font manager
 * once.
 */
package services;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FontPrefetchTask {

    public final FlutterLoader loader;

    public FontPrefetchTask(FlutterLoader loader) {
        this.loader = loader;
    }
}
