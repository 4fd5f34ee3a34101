/*
 * Service lookup that, in mode 0 (INSTANCE), serves message serializers for ProtoMessage
 * subclasses from each class's default instance. Any other mode offers nothing and throws if
 * asked.
 */
package unnamed;

public final class MessageInfoFactory implements ServiceLocator {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);
    public final int mode;

    public MessageInfoFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean hasService(Class cls) {
        switch (mode) {
            case 0:
                return ProtoMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    @Override
    public final MessageSerializer getService(Class cls) {
        switch (mode) {
            case 0:
                if (ProtoMessage.class.isAssignableFrom(cls)) {
                    // Any failure while building the serializer is wrapped with the class name;
                    // classes outside ProtoMessage get IllegalArgumentException instead.
                    try {
                        return (MessageSerializer) ((ProtoMessage) ProtoMessage.defaultInstanceOf(cls.asSubclass(ProtoMessage.class))).createMessageInfo(3);
                    } catch (Exception e2) {
                        throw new RuntimeException("Unable to get message info for " + cls.getName(), e2);
                    }
                }
                throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
