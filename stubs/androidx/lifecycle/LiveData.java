// Stand-in for androidx.lifecycle's LiveData: a live value handed to the camera stand-ins.
package androidx.lifecycle;

public class LiveData {
}
