// Stand-in for Minecraft's IWorldInfo: the world's time in ticks.
package net.minecraft.world.storage;

public class IWorldInfo {
	public long time;

	public long func_76073_f() {
		return time;
	}
}
