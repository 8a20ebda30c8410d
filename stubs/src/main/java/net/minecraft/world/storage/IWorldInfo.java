// Stand-in for Minecraft's IWorldInfo.
package net.minecraft.world.storage;

public class IWorldInfo {
	public long time;

	public long func_76073_f() {
		return time;
	}
}
