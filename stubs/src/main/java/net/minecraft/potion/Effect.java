// Stand-in for Minecraft's Effect.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	/**
	 * Ignores type and colour, which Minecraft's effect stores.
	 */
	protected Effect(EffectType type, int liquidColor) {
	}
}
