/*
 * Sets a newly spawned coffin's count to 180, the value the tick procedure counts down.
 */
package net.mcreator.ons.procedures;

import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.minecraft.entity.Entity;

public class CoffinOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Same dependency rule as the tick procedure: a missing key is logged, while a null value
		// just returns.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OnsMod.LOGGER.warn("Failed to load dependency world for procedure CoffinOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure CoffinOnInitialEntitySpawn!");
			return;
		}
		// At one decrement per server tick, the count runs out on the 180th tick.
		Entity entity = (Entity) dependencies.get("entity");
		// The coffin opens on count of nine: nine seconds of server ticks
		entity.getPersistentData().func_74780_a("count", 180);
	}
}
