// Stand-in for androidx.lifecycle's Observer: an observer handed to the camera stand-ins.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
