/*
 * Immutable pair of newline and indent strings plus an allowAll flag; DEFAULT uses empty strings
 * and false.
 */
package unnamed;

public final class WhitespaceFormat {
    public static final WhitespaceFormat DEFAULT = new WhitespaceFormat("", "", false);
    public final String newline;
    public final String indent;
    public final boolean allowAll;

    static {
        new WhitespaceFormat("\n", "  ", true);
    }

    public WhitespaceFormat(String newline, String indent, boolean allowAll) {
        // The newline is validated before the indent. A failed check calls Logger2.fail with the
        // reason and then throws, so no instance is created.
        if (!newline.matches("")) {
            Logger2.fail("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        } else if (indent.matches("")) {
            this.newline = newline;
            this.indent = indent;
            this.allowAll = allowAll;
        } else {
            Logger2.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
    }
}
