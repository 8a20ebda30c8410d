// Stand-in for Minecraft's Direction.
package net.minecraft.util;

/**
 * Only the four horizontal directions exist here.
 */
public enum Direction {
	SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

	private final int xOffset, zOffset;

	Direction(int xOffset, int zOffset) {
		this.xOffset = xOffset;
		this.zOffset = zOffset;
	}

	public static Direction func_176733_a(double angle) {
		return values()[(int) Math.floor(angle / 90.0 + 0.5) & 3];
	}

	public int func_82601_c() {
		return xOffset;
	}

	public int func_82599_e() {
		return zOffset;
	}
}
