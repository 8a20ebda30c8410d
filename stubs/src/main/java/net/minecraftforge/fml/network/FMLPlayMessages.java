// Stand-in for Forge's FMLPlayMessages.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final Entity entity;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		public Entity spawn(World clientWorld) {
			Entity copy = entity.func_200600_R().customClientSpawn(this, clientWorld);
			// Pitch is always 0 here, while Forge's message also carries pitch, head yaw and
			// velocity.
			copy.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, 0);
			return copy;
		}
	}
}
