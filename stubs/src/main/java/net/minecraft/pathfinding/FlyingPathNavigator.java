// Stand-in for Minecraft's FlyingPathNavigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator {
	public FlyingPathNavigator(MobEntity mob, World world) {
	}
}
