// Stand-in for Minecraft's World.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class World extends IWorld {
	public World(boolean isRemote) {
		super(isRemote);
	}

	public void func_72960_a(Entity entity, byte state) {
	}
}
