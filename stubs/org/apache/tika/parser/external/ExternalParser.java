// Stands in for Tika's external parser.
package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ExternalParser {

    public static void a(InputStream stream) {
        try (stream) {
            stream.transferTo(OutputStream.nullOutputStream());
        } catch (IOException ignored) {}
    }
}
