// Stands in for Flutter's loader.
package io.flutter.embedding.engine.loader;

import io.flutter.embedding.engine.FlutterJNI;

public final class FlutterLoader {

    public final FlutterJNI flutterJni = new FlutterJNI();
}
