/*
 * Declares the native entry points as long and int parameters whose meaning the interface does not
 * name. Frames can be passed as a byte array, a Bitmap or three ByteBuffer planes. Each process
 * variant returns its output as a byte array.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

// The native frame processor's calls.
public interface Stoppable {
    void reset();

    boolean stop(long j);

    void start(long j);

    void close(long j, long j2, long j3, long j4, long j5);

    long initialize(byte[] bArr, long j, long j2, long j3, long j4, long j5);

    long initializeFrameBufferReleaseCallback(long j);

    long initializeFrameManager();

    long initializeIsolationCallback();

    long initializeResultsCallback();

    byte[] process(long j, long j2, long j3, byte[] bArr, int i, int i2, int i3, int i4);

    byte[] processBitmap(long j, long j2, Bitmap bitmap, int i, int i2, int i3, int i4);

    byte[] processYuvFrame(long j, long j2, ByteBuffer b, ByteBuffer b2, ByteBuffer b3, int i, int i2, int i3, int i4, int i5, int i6);

    void waitUntilIdle(long j);
}
