// Stand-in for Minecraft's RegistryByteBuf (net.minecraft.network.RegistryByteBuf): the play
// connection's byte buffer, here a plain Netty heap buffer.
package net.minecraft;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class class_9129 extends UnpooledHeapByteBuf {
    public class_9129() {
        super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
    }
}
