/*
 * The speed setting for frame detection; NORMAL is its sole value.
 */
package unnamed;

// NORMAL throttles the analysis to one frame per ScannerSession.timeoutMs.
public enum DetectionSpeed {
    NORMAL
}
