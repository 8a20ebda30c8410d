// Stand-in for Minecraft's ServerWorld.
package net.minecraft.world.server;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerWorld extends World implements IServerWorld {
	public final List<Object[]> particles = new ArrayList<>();

	public ServerWorld() {
		super(false);
	}

	/**
	 * Stores type, position and count in particles; nothing reaches players, and offsets and speed
	 * are dropped.
	 */
	public void func_195598_a(ParticleType<?> type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed) {
		particles.add(new Object[]{type, x, y, z, count});
	}

	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		entities.removeIf(entity -> entity.field_70128_L);
		func_72912_H().time++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
