/*
 * Base class with a mutable CameraX ImageAnalysis field that subclasses inherit.
 */
package unnamed;

import androidx.camera.core.ImageAnalysis;

// Holds the image analysis use case that DispatchFunction op 16 turns; a ScannerSession is one.
public class CameraAnalysisHost {
    public ImageAnalysis imageAnalysis;
}
