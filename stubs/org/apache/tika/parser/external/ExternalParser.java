// Stand-in for Tika's ExternalParser, known here by its R8 helper b (drains a process's stream so it cannot block).
package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;

public class ExternalParser {
    public static void b(Process process, InputStream stream) {
        byte[] buffer = new byte[8192];
        try {
            while (stream.read(buffer) != -1) {
            }
        } catch (IOException ignored) {
        }
    }
}
