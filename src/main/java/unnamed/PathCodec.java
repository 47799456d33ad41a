/*
 * Turns a ByteBuilder's text into an FsPath by splitting on '/', optionally resolving "..", and
 * joining the parts again. An absolute path keeps its leading separator, and an empty result
 * becomes ".".
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class PathCodec {
    public static final ByteSeq DEFAULT_SEPARATOR = new ByteSeq(new byte[]{'/'});

    /**
     * Splits the text at the separator and drops empty and "." segments. With normalize, ".."
     * removes the segment before it; a ".." with nothing to remove stays in a relative path and is
     * dropped at the root.
     */
    public static FsPath toPath(ByteBuilder builder, boolean normalize) {
        String text = builder.toString(StandardCharsets.UTF_8);
        String sep = DEFAULT_SEPARATOR.toString();
        boolean absolute = text.startsWith(sep);
        ArrayList<String> parts = new ArrayList<>();
        for (String part : text.split(sep)) {
            int last = parts.size() - 1;
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (normalize && part.equals("..")) {
                // A ".." that follows another ".." has nothing to cancel, so both stay: "../../a"
                // keeps both.
                if (last >= 0 && !parts.get(last).equals("..")) {
                    parts.remove(last);
                    continue;
                }
                if (absolute) {
                    continue;
                }
            }
            parts.add(part);
        }
        String path = (absolute ? sep : "") + String.join(sep, parts);
        // With normalize, "/a/./b/../c" gives "/a/c", "a/.." gives ".", and "/.." gives "/".
        return new FsPath(new ByteSeq((path.isEmpty() ? "." : path).getBytes(StandardCharsets.UTF_8)));
    }
}
