/*
 * Writes a MetricsRecord through the Firebase ObjectEncoder API as four named fields, using one
 * shared, stateless instance. Each field descriptor is built once and paired with a numeric tag
 * from 1 to 4 by FieldTags.tagged.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    public static final FieldDescriptor windowDescriptor = FieldTags.tagged(1, FieldDescriptor.builder("window"));
    public static final FieldDescriptor logSourceMetricsDescriptor = FieldTags.tagged(2, FieldDescriptor.builder("logSourceMetrics"));
    public static final FieldDescriptor globalMetricsDescriptor = FieldTags.tagged(3, FieldDescriptor.builder("globalMetrics"));
    public static final FieldDescriptor appNamespaceDescriptor = FieldTags.tagged(4, FieldDescriptor.builder("appNamespace"));

    @Override
    public final void encode(Object value, Object context_obj) throws IOException {
        // The casts throw ClassCastException unless the value is a MetricsRecord and the context
        // is an ObjectEncoderContext.
        final MetricsRecord logRequest = (MetricsRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) context_obj;

        // Fields are added in tag order: window, logSourceMetrics, globalMetrics, then
        // appNamespace.
        context.add(windowDescriptor, logRequest.window);
        context.add(logSourceMetricsDescriptor, logRequest.logSourceMetrics);
        context.add(globalMetricsDescriptor, logRequest.globalMetrics);
        context.add(appNamespaceDescriptor, logRequest.appNamespace);
    }
}
