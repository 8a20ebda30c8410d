/*
 * Lowers a coffin's stored count by one on each server call. Once the count reaches zero or below,
 * it spawns a burst of demonic flame at the coffin and removes it.
 */
package net.mcreator.ons.procedures;

import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.particle.DemonicFlameParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class CoffinOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns without a warning; only a missing key is
		// logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OnsMod.LOGGER.warn("Failed to load dependency world for procedure CoffinOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure CoffinOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// On a client world the count is left unchanged.
		if (world instanceof ServerWorld) {
			// Starting from 180, the 180th call brings it to 0 and opens the coffin: 30 particles
			// at its position raised by 0.5, spread 0.5 on each axis, with speed 0.05.
			entity.getPersistentData().func_74780_a("count", (entity.getPersistentData().func_74769_h("count") - 1));
			// When the count runs out the coffin opens in a burst of demonic flame and is gone
			if (entity.getPersistentData().func_74769_h("count") <= 0) {
				((ServerWorld) world).func_195598_a(DemonicFlameParticle.particle, (entity.func_226277_ct_()), (entity.func_226278_cu_() + 0.5),
						(entity.func_226281_cx_()), 30, 0.5, 0.5, 0.5, 0.05);
				// Removal comes after the particles, which use the position read before the entity
				// is gone.
				entity.func_70106_y();
			}
		}
	}
}
