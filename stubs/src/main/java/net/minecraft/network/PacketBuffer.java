// Stand-in for Minecraft's PacketBuffer: hands over what was written, in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final Deque<Object> written = new ArrayDeque<>();

	public PacketBuffer writeInt(int value) {
		written.add(value);
		return this;
	}

	public int readInt() {
		return (Integer) written.remove();
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		written.add(nbt.func_74737_b());
		return this;
	}

	public CompoundNBT func_150793_b() {
		return (CompoundNBT) written.remove();
	}
}
