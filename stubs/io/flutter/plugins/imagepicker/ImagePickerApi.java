// Stand-in for the image_picker plugin's ImagePickerApi: the value its lazy provider asks for, named by the call.
package io.flutter.plugins.imagepicker;

public final class ImagePickerApi {
    public static final class Companion {
        public static Object g() {
            return java.util.Arrays.asList("ImagePickerApi.Companion.g");
        }
    }
}
