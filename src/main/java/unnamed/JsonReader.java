/*
 * Reads by position: peek skips whitespace and classifies the next value from its first character
 * without consuming it, and the next and skip methods then move pos past that value. Values must
 * be separated by whitespace only, because a comma or colon left at pos makes the next peek throw.
 */
package unnamed;

// Reads top-level JSON values from text, one after another; arrays and objects are only skipped.
public final class JsonReader {
    public final String in;
    public int pos;

    public JsonReader(String in) {
        this.in = in;
    }

    /**
     * Only the first character is checked, so text such as "nope" still reports NULL until it is
     * read.
     */
    public Token peek() {
        while (pos < in.length() && Character.isWhitespace(in.charAt(pos))) {
            pos++;
        }
        if (pos >= in.length()) {
            return Token.END_DOCUMENT;
        }
        char c = in.charAt(pos);
        switch (c) {
            case 'n':
                return Token.NULL;
            case 't':
            case 'f':
                return Token.BOOLEAN;
            case '"':
                return Token.STRING;
            case '[':
                return Token.BEGIN_ARRAY;
            case '{':
                return Token.BEGIN_OBJECT;
            default:
                if (c == '-' || Character.isDigit(c)) {
                    return Token.NUMBER;
                }
                throw new JsonParseException("Unexpected character '" + c + "' at path " + getPath());
        }
    }

    /**
     * Always the root, since nesting is not tracked.
     */
    public String getPath() {
        return "$";
    }

    public void nextNull() {
        // literal consumes the whole word before the comparison, so "nullx" fails with pos already
        // past it.
        if (peek() != Token.NULL || !literal().equals("null")) {
            throw new IllegalStateException("Expected null at path " + getPath());
        }
    }

    public double nextDouble() {
        return Double.parseDouble(nextString());
    }

    // The text of a string or number value.
    public String nextString() {
        Token t = peek();
        if (t == Token.NUMBER) {
            return literal();
        }
        if (t != Token.STRING) {
            throw new IllegalStateException("Expected a string but was " + t + " at path " + getPath());
        }
        StringBuilder b = new StringBuilder();
        // pos starts on the opening quote, so the pre-increment steps into the content.
        while (++pos < in.length()) {
            char c = in.charAt(pos);
            if (c == '"') {
                pos++;
                return b.toString();
            }
            if (c == '\\' && ++pos < in.length()) {
                c = in.charAt(pos);
                if (c == 'u') {
                    // Reads the four hex digits after the u and leaves pos on the last of them,
                    // for the loop to step past.
                    c = (char) Integer.parseInt(in.substring(pos + 1, pos + 5), 16);
                    pos += 4;
                } else if ("bfnrt".indexOf(c) >= 0) {
                    c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                }
            }
            b.append(c);
        }
        throw new JsonParseException("Unterminated string at path " + getPath());
    }

    public void skipValue() {
        Token t = peek();
        if (t == Token.STRING) {
            nextString();
        } else if (t != Token.BEGIN_ARRAY && t != Token.BEGIN_OBJECT) {
            literal();
        } else {
            // Counts opening and closing brackets until depth is back to zero. Strings are
            // consumed whole, so brackets inside them are not counted.
            int depth = 0;
            do {
                char c = in.charAt(pos);
                if (c == '"') {
                    nextString();
                    continue;
                }
                if (c == '[' || c == '{') {
                    depth++;
                } else if (c == ']' || c == '}') {
                    depth--;
                }
                pos++;
            } while (depth > 0 && pos < in.length());
        }
    }

    private String literal() {
        int start = pos;
        while (pos < in.length() && ",:]} \t\r\n".indexOf(in.charAt(pos)) < 0) {
            pos++;
        }
        return in.substring(start, pos);
    }
}
