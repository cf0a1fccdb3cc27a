package fenterix.android.common.flags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** Reads the whole stream as UTF-8 text and appends it to out. The stream is left open. */
    public static void copy(InputStream in, StringBuilder out) throws IOException {
        Reader reader = new InputStreamReader(in, "UTF-8");
        char[] buffer = new char[4096];
        int count;
        while ((count = reader.read(buffer)) != -1) {
            out.append(buffer, 0, count);
        }
    }
}
