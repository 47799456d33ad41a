package unnamed;

// Used where canAccess is missing (before Java 9): everything counts as accessible.
public final class DefaultAccessChecker extends AccessibilityChecker {
}
