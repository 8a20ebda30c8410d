// Stand-in for Forge's ForgeEventFactory: no listener cancels a taming.
package net.minecraftforge.event;

import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;

public class ForgeEventFactory {
	public static boolean onAnimalTame(TameableEntity animal, PlayerEntity tamer) {
		return false;
	}
}
