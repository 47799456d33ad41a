// Stand-in for CameraX's ImageAnalysis: the analysis use case, keeping its target rotation.
package androidx.camera.core;

public class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }
}
