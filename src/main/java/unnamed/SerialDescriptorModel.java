package unnamed;

// The same thing as SerialDescriptor.
public interface SerialDescriptorModel extends SerialDescriptor {
}
