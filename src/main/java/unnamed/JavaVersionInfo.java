/*
 * Reads the running Java major version once, when the class loads.
 */
package unnamed;

public final class JavaVersionInfo {
    // "1.8.0_292" gives 8, "17.0.2" and "21-ea" their first number; no leading number gives 0.
    public static final int majorVersion = parse(System.getProperty("java.version", ""));

    static int parse(String version) {
        String[] parts = version.split("[^0-9]+");
        int major = parts.length == 0 || parts[0].isEmpty() ? 0 : Integer.parseInt(parts[0]);
        // The old "1.x" numbering puts the major version second, so a leading 1 is skipped.
        return major == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : major;
    }
}
