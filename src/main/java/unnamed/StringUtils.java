package unnamed;

// The same thing as StringChecks.
public final class StringUtils extends StringChecks {
}
