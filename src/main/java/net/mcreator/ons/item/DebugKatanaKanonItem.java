/*
 * Defines the projectile entity type entitybulletdebug_katana_kanon and queues it for entity
 * registration under sort id 14. Its nested arrow class works the same way as the bow's but is a
 * separate class, so the two projectiles can be told apart by type.
 */
package net.mcreator.ons.item;

import net.mcreator.ons.OnsModElements;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@OnsModElements.ModElement.Tag
public class DebugKatanaKanonItem extends OnsModElements.ModElement {
	/**
	 * A 0.5 by 0.5 misc entity, tracked within 64 blocks, updated every tick with velocity
	 * updates, and built on clients through the packet constructor.
	 */
	public static EntityType arrow = (EntityType.Builder.func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletdebug_katana_kanon").setRegistryName("entitybulletdebug_katana_kanon");
	public DebugKatanaKanonItem(OnsModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> arrow);
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is ignored and the static type is used, so client copies match the
			// server entity.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is needed for the custom client factory to run on the
			// client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
