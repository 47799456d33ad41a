/*
 * Holds static helpers. resumeSuspended inspects a continuation's label to tell a resumed frame
 * from a fresh call. buildDescriptor validates a name and kind, lets a lambda fill a
 * DescriptorBuilder, and wraps what was collected in a SimpleSerialDescriptor.
 */
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    // Nothing shows what this suspend function computes: a resumed frame ends with the value it
    // was resumed with (a failure is thrown), a fresh call with the Unit value.
    public static Object resumeSuspended(Object first, Continuation continuation) {
        // The sign bit of label marks a resumed frame. Subtracting Integer.MIN_VALUE clears it, so
        // a label of 0x80000000 becomes 0. Any other continuation type counts as a fresh call.
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendingContinuation frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            Results.throwOnFailure(frame.result);
            return frame.result;
        }
        return UnitValue.INSTANCE;
    }

    // A descriptor with the elements that builderAction adds to a DescriptorBuilder.
    public static SimpleSerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        if (StringChecks.isBlank(serialName)) {
            ErrorHelper.illegalArgument("Blank serial names are prohibited");
        }
        if (kind == StructureKind.CLASS) {
            ErrorHelper.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        // elementsCount is the number of names builderAction added, so an action that adds nothing
        // gives a descriptor with 0 elements.
        return new SimpleSerialDescriptor(serialName, kind, builder.elementNames.size(), ArrayHelpers.toList(typeParameters), builder);
    }
}
