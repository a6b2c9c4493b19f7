/*
 * Saves the built file descriptor into PubEnumProto's static descriptor field.
 */
package com.bellavio.protobuf;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;

final class PubEnumProto$1 implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        PubEnumProto.descriptor = root;
        // Null means there are no extensions to register.
        return null;
    }
}
