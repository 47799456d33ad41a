/*
 * Mutable record of an Android client's SDK version and device model.
 */
package unnamed;

public abstract class AndroidClientDetails {
    public int sdkVersion;
    public String model;
}
