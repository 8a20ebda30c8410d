/*
 * Runs a held weapon's special ability for the entity passed in a dependency map holding "world"
 * and "entity". A cooldown stored in the OnsModVariables player capability gates everything. It is
 * first pulled back if it is ahead of the world value, then compared against a threshold that
 * shrinks as power_lvl grows. When the main-hand stack has the "blood" flag, the item picks one of
 * four branches: BlackDemonKatanaItem fires three DebugKatanaKanonItem arrows, BlackDemonBowItem
 * fires one DebugBowItem arrow at each hostile entity within 30, BlackDemonDaggerItem summons a
 * CoffinEntity and applies two player calls to the nearest TameableEntity coffin, and any other
 * item schedules fifteen delayed slice steps against each hostile entity within 15. Every branch
 * writes the current world value into cooldown and syncs it, and the katana, bow and fallback
 * branches derive damage from the same power_boost formula.
 */
package net.mcreator.ons.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.mcreator.ons.entity.CoffinEntity;
import net.mcreator.ons.item.BlackDemonBowItem;
import net.mcreator.ons.item.BlackDemonDaggerItem;
import net.mcreator.ons.item.BlackDemonKatanaItem;
import net.mcreator.ons.item.DebugBowItem;
import net.mcreator.ons.item.DebugKatanaKanonItem;
import net.mcreator.ons.particle.DemonicFlameParticle;
import net.mcreator.ons.potion.PillsEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Has no fields, so all state lives in the capability, the stack tags and the entities' persistent
 * data.
 */
public class WeaponSpecialAbilityOnKeyPressedProcedure {
	/**
	 * Expects "world" to be an IWorld and "entity" an Entity, since the casts below throw for
	 * other types. A missing key logs a warning and returns. A key that is present but holds null
	 * returns without a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OnsMod.LOGGER.warn("Failed to load dependency world for procedure WeaponSpecialAbilityOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure WeaponSpecialAbilityOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Scratch values for the branches: cor_x through whole_lenght are overwritten for each bow
		// target, and wait is reset for each slice target.
		double damage = 0;
		double power_boost = 0;
		double cor_x = 0;
		double cor_y = 0;
		double cor_z = 0;
		double whole_lenght = 0;
		double wait = 0;
		// Entities without the capability are read through a fresh PlayerVariables, so its
		// defaults apply to them. If the stored cooldown is ahead of the value from
		// func_72912_H().func_76073_f() (called T here), it is set back to T, so the wait computed
		// next never starts later than the current call.
		if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()))
				.cooldown > world.func_72912_H().func_76073_f()) {
			{
				entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cooldown = world.func_72912_H().func_76073_f();
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The cooldown gets shorter as the power level grows
		if ((world.func_72912_H().func_76073_f()) > ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()))
				.cooldown
				+ 20 + 200 * (50 / (50 + ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()))
						.power_lvl))))) {
			// The branches run only when T exceeds cooldown + 20 + 200 * (50 / (50 + power_lvl));
			// at power_lvl 0 that is cooldown + 220. Each branch re-reads the main-hand stack
			// (ItemStack.field_190927_a for a non-living entity) and needs its "blood" flag, and
			// the item then selects the branch, starting here with BlackDemonKatanaItem.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74767_n("blood")) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (BlackDemonKatanaItem.block)) {
					// The chat line goes only to players and only when the entity's world is not
					// the client side; it appends "-kanon!" to the stack's "name" tag.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o()
										.func_74779_i("name") + "-kanon!"),
								(false));
					}
					{
						// Storing T as the new cooldown makes the next call wait the full
						// threshold again, whichever branch it then takes.
						entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cooldown = world.func_72912_H().func_76073_f();
							capability.syncPlayerVariables(entity);
						});
					}
					// power_boost starts at 1 + borowed_power, doubles when weapon_use is set, and
					// is scaled by 1.4 + 0.1 times the value func_76458_c returns for the pills
					// effect when that effect is active.
					power_boost = (1 + ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).borowed_power));
					if (((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()))
							.weapon_use)) {
						power_boost *= 2;
					}
					// Returns true on the first PillsEfPotionEffect.potion entry among the active
					// effects; non-living entities get false.
					if (new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == PillsEfPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) {
						// Reads the same first matching effect; the 0 fallback is not reached here
						// because the check just above already found the effect.
						power_boost *= (1.4 + new Object() {
							int check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == PillsEfPotionEffect.potion)
											return effect.func_76458_c();
									}
								}
								return 0;
							}
						}.check(entity) * 0.1);
					}
					// Worked example: power_lvl 30, borowed_power 0, weapon_use true and a pills
					// value of 2 give power_boost 1 * 2 * 1.6 = 3.2 and damage (30 * 3.2 + 3) / 3
					// = 33. With power_lvl 0, damage is 1 whatever the boost.
					damage = (((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()))
							.power_lvl * power_boost + 3) / 3);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					// Particles appear at three points level with the entity's y plus
					// func_213302_cg(): the entity itself and two side points. Each point gets 10
					// of field_197594_E and 3 of DemonicFlameParticle, with spread 0.3 on each
					// axis.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, (entity.func_226277_ct_()), (entity.func_226278_cu_() + entity.func_213302_cg()),
								(entity.func_226281_cx_()), 10, 0.3, 0.3, 0.3, 0);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(DemonicFlameParticle.particle, (entity.func_226277_ct_()),
								(entity.func_226278_cu_() + entity.func_213302_cg()), (entity.func_226281_cx_()), 3, 0.3, 0.3, 0.3, 0);
					// The side points swap the direction components relative to the shots below:
					// the first coordinate is offset by func_82599_e and the third by
					// func_82601_c. A shot direction of (1, 0) therefore gives side offsets of (0,
					// 1) and (0, -1), at right angles to the shot.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, (entity.func_226277_ct_() - entity.func_174811_aO().func_82599_e()),
								(entity.func_226278_cu_() + entity.func_213302_cg()), (entity.func_226281_cx_() - entity.func_174811_aO().func_82601_c()), 10, 0.3, 0.3,
								0.3, 0);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(DemonicFlameParticle.particle,
								(entity.func_226277_ct_() - entity.func_174811_aO().func_82599_e()), (entity.func_226278_cu_() + entity.func_213302_cg()),
								(entity.func_226281_cx_() - entity.func_174811_aO().func_82601_c()), 3, 0.3, 0.3, 0.3, 0);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, (entity.func_226277_ct_() + entity.func_174811_aO().func_82599_e()),
								(entity.func_226278_cu_() + entity.func_213302_cg()), (entity.func_226281_cx_() + entity.func_174811_aO().func_82601_c()), 10, 0.3, 0.3,
								0.3, 0);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(DemonicFlameParticle.particle,
								(entity.func_226277_ct_() + entity.func_174811_aO().func_82599_e()), (entity.func_226278_cu_() + entity.func_213302_cg()),
								(entity.func_226281_cx_() + entity.func_174811_aO().func_82601_c()), 3, 0.3, 0.3, 0.3, 0);
					// Each anonymous getArrow builds a DebugKatanaKanonItem arrow and hands it the
					// shooter, damage, knockback 1 and piercing 1. The damage is narrowed from
					// double to float.
					if (world instanceof ServerWorld) {
						{
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrowEntity entityToSpawn = new DebugKatanaKanonItem.ArrowCustomEntity(DebugKatanaKanonItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									entityToSpawn.func_213872_b(piercing);
									return entityToSpawn;
								}
							}.getArrow((World) world, entity, (float) damage, 1, (byte) 1);
							// The first arrow starts at the same side point as the matching
							// particles.
							_entityToSpawn.func_70107_b((entity.func_226277_ct_() + entity.func_174811_aO().func_82599_e()),
									(entity.func_226278_cu_() + entity.func_213302_cg()), (entity.func_226281_cx_() + entity.func_174811_aO().func_82601_c()));
							// All three arrows share the direction (func_82601_c, 0, func_82599_e)
							// and the arguments 1.2 and 2, so they leave side by side along
							// parallel lines.
							_entityToSpawn.func_70186_c(entity.func_174811_aO().func_82601_c(), 0, entity.func_174811_aO().func_82599_e(), (float) 1.2, 2);
							world.func_217376_c(_entityToSpawn);
						}
					}
					if (world instanceof ServerWorld) {
						{
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrowEntity entityToSpawn = new DebugKatanaKanonItem.ArrowCustomEntity(DebugKatanaKanonItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									entityToSpawn.func_213872_b(piercing);
									return entityToSpawn;
								}
							}.getArrow((World) world, entity, (float) damage, 1, (byte) 1);
							// The middle arrow starts over the entity, one block higher than the
							// two side arrows.
							_entityToSpawn.func_70107_b((entity.func_226277_ct_()), (entity.func_226278_cu_() + 1 + entity.func_213302_cg()), (entity.func_226281_cx_()));
							_entityToSpawn.func_70186_c(entity.func_174811_aO().func_82601_c(), 0, entity.func_174811_aO().func_82599_e(), (float) 1.2, 2);
							world.func_217376_c(_entityToSpawn);
						}
					}
					if (world instanceof ServerWorld) {
						{
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrowEntity entityToSpawn = new DebugKatanaKanonItem.ArrowCustomEntity(DebugKatanaKanonItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									entityToSpawn.func_213872_b(piercing);
									return entityToSpawn;
								}
							}.getArrow((World) world, entity, (float) damage, 1, (byte) 1);
							// The third arrow mirrors the first on the opposite side.
							_entityToSpawn.func_70107_b((entity.func_226277_ct_() - entity.func_174811_aO().func_82599_e()),
									(entity.func_226278_cu_() + entity.func_213302_cg()), (entity.func_226281_cx_() - entity.func_174811_aO().func_82601_c()));
							_entityToSpawn.func_70186_c(entity.func_174811_aO().func_82601_c(), 0, entity.func_174811_aO().func_82599_e(), (float) 1.2, 2);
							world.func_217376_c(_entityToSpawn);
						}
					}
				}
			}
			// BlackDemonBowItem branch. The item tests differ, so at most one of the first three
			// branches fires per call, but every test is still evaluated.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74767_n("blood")) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (BlackDemonBowItem.block)) {
					// Same message rule as the katana branch, with a different text around the
					// "name" tag.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("Shred my enemies "
										+ (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
												.func_196082_o().func_74779_i("name") + "!"),
								(false));
					}
					{
						entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cooldown = world.func_72912_H().func_76073_f();
							capability.syncPlayerVariables(entity);
						});
					}
					power_boost = (1 + ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).borowed_power));
					if (((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()))
							.weapon_use)) {
						power_boost *= 2;
					}
					if (new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == PillsEfPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) {
						power_boost *= (1.4 + new Object() {
							int check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == PillsEfPotionEffect.potion)
											return effect.func_76458_c();
									}
								}
								return 0;
							}
						}.check(entity) * 0.1);
					}
					// Uses the same damage formula as the katana branch; every arrow from this
					// call carries this one value.
					damage = (((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()))
							.power_lvl * power_boost + 3) / 3);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					{
						// Gathers every entity in a box reaching 30 along each axis from the user
						// (a 60-wide cube), sorted by func_70092_e to the user, so the nearest
						// targets are shot first.
						List<Entity> _entfound = world
								.func_175647_a(Entity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - (30), entity.func_226278_cu_() - (30), entity.func_226281_cx_() - (30),
												entity.func_226277_ct_() + (30), entity.func_226278_cu_() + (30), entity.func_226281_cx_() + (30)),
										null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
									}
								}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// A target is any entity other than the user that is a MonsterEntity
							// or whose race contains "vampire"; entities without the capability
							// take race from the fallback PlayerVariables.
							if ((entityiterator != entity) && ((entityiterator instanceof MonsterEntity) || ((entityiterator
									.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).race
											.contains("vampire")))) {
								// cor points from the target's predicted spot to the user. The
								// first and third axes add twice the target's func_213322_ci()
								// components to its position, and the second axis compares the
								// user's y + 1 with the target's y plus half the user's
								// func_213302_cg(). Example: user at (0, 64, 0), a still target at
								// (10, 64, 0) and a height of 1.8 give cor (-10, 0.1, 0).
								cor_x = (entity.func_226277_ct_()
										- (entityiterator.func_226277_ct_() + (entityiterator.func_213322_ci().func_82615_a() * 2)));
								cor_y = ((entity.func_226278_cu_() + 1) - (entityiterator.func_226278_cu_() + (entity.func_213302_cg() / 2)));
								cor_z = (entity.func_226281_cx_()
										- (entityiterator.func_226281_cx_() + (entityiterator.func_213322_ci().func_82616_c() * 2)));
								whole_lenght = Math.sqrt(Math.pow(cor_x, 2) + Math.pow(cor_y, 2) + Math.pow(cor_z, 2));
								// Dividing by whole_lenght makes cor a unit vector, while
								// whole_lenght keeps the distance for the arc and speed below.
								cor_x /= whole_lenght;
								cor_y /= whole_lenght;
								cor_z /= whole_lenght;
								if (world instanceof ServerWorld) {
									{
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
												// Unlike the katana arrows, this getArrow sets no
												// piercing value.
												AbstractArrowEntity entityToSpawn = new DebugBowItem.ArrowCustomEntity(DebugBowItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												return entityToSpawn;
											}
										}.getArrow((World) world, entity, (float) damage, 1);
										// Every bow arrow starts one block above the user's
										// position.
										_entityToSpawn.func_70107_b((entity.func_226277_ct_()), (entity.func_226278_cu_() + 1), (entity.func_226281_cx_()));
										// Negating cor points the shot from the user toward the
										// target. The vertical part is Math.sin(45), taken in
										// radians and about 0.851, times distance / 60, and the
										// speed is (distance + 50) / 50, with spread 0. At
										// distance 30 that gives a vertical part of 0.425 and
										// speed 1.6; at distance 10 it gives 0.142 and 1.2.
										_entityToSpawn.func_70186_c((cor_x * -1), (Math.sin(45) * (whole_lenght / (60))), (cor_z * -1),
												(float) (1 * ((whole_lenght + 50) / (50))), 0);
										world.func_217376_c(_entityToSpawn);
									}
								}
							}
						}
					}
				}
			}
			// BlackDemonDaggerItem branch; it sets the cooldown before sending its message and
			// computes no damage.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74767_n("blood")) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (BlackDemonDaggerItem.block)) {
					{
						entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cooldown = world.func_72912_H().func_76073_f();
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent(
										(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o()
												.func_74779_i("name") + " open devils coffin on count of nine!"),
								(false));
					}
					// The coffin spawns 3 above the user with a random yaw from 0 to 360 and pitch
					// 0. If it is a MobEntity, func_213386_a runs with MOB_SUMMONED before the
					// coffin is added to the world.
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new CoffinEntity.CustomEntity(CoffinEntity.entity, (World) world);
						entityToSpawn.func_70012_b((entity.func_226277_ct_()), (entity.func_226278_cu_() + 3), (entity.func_226281_cx_()),
								world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()),
									SpawnReason.MOB_SUMMONED, null, null);
						world.func_217376_c(entityToSpawn);
					}
					// Looks for the CoffinEntity.CustomEntity nearest the point 3 above the user,
					// within 5 on each axis. An older coffin closer to that point is picked
					// instead of the new one. Where no coffin was spawned because the world is not
					// a ServerWorld, an existing coffin can still pass this check.
					if ((world.func_175647_a(CoffinEntity.CustomEntity.class,
							new AxisAlignedBB(entity.func_226277_ct_() - (5), entity.func_226278_cu_() + 3 - (5), entity.func_226281_cx_() - (5), entity.func_226277_ct_() + (5),
									entity.func_226278_cu_() + 3 + (5), entity.func_226281_cx_() + (5)),
							null).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 3, entity.func_226281_cx_())).findFirst().orElse(null)) != null) {
						// The nearest-coffin query is rerun with a 10 box for each of the three
						// uses. It may return a different coffin than the check above, because a
						// coffin outside the 5 box can still be nearer than one in that box's
						// corner. Only a TameableEntity coffin with a player user gets
						// func_70903_f(true) and func_193101_c(player).
						if ((world.func_175647_a(CoffinEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - (10), entity.func_226278_cu_() + 3 - (10), entity.func_226281_cx_() - (10), entity.func_226277_ct_() + (10),
										entity.func_226278_cu_() + 3 + (10), entity.func_226281_cx_() + (10)),
								null).stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
									}
								}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 3, entity.func_226281_cx_())).findFirst().orElse(null)) instanceof TameableEntity
								&& entity instanceof PlayerEntity) {
							(world.func_175647_a(CoffinEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - (10), entity.func_226278_cu_() + 3 - (10), entity.func_226281_cx_() - (10), entity.func_226277_ct_() + (10),
											entity.func_226278_cu_() + 3 + (10), entity.func_226281_cx_() + (10)),
									null).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
										}
									}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 3, entity.func_226281_cx_())).findFirst().orElse(null)).func_70903_f(true);
							(world.func_175647_a(CoffinEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - (10), entity.func_226278_cu_() + 3 - (10), entity.func_226281_cx_() - (10), entity.func_226277_ct_() + (10),
											entity.func_226278_cu_() + 3 + (10), entity.func_226281_cx_() + (10)),
									null).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
										}
									}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 3, entity.func_226281_cx_())).findFirst().orElse(null))
									.func_193101_c((PlayerEntity) entity);
						}
					}
				}
			}
			// Fallback branch, for any main-hand stack with the "blood" flag whose item is none of
			// the three handled above.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74767_n("blood")
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() != (BlackDemonKatanaItem.block)
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() != (BlackDemonBowItem.block)
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() != (BlackDemonDaggerItem.block)) {
				// The empty then-part inverts the usual test, so the message still goes only to
				// players whose world is not the client side.
				if (!(entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
				} else {
					((PlayerEntity) entity)
							.func_146105_b(
									new StringTextComponent("Slice it open "
											+ (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
													.func_196082_o().func_74779_i("name") + "!"),
									(false));
				}
				{
					// The cooldown is set here too, so the scheduled steps below do not hold off
					// the next activation.
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldown = world.func_72912_H().func_76073_f();
						capability.syncPlayerVariables(entity);
					});
				}
				power_boost = (1 + ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).borowed_power));
				if (((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()))
						.weapon_use)) {
					power_boost *= 2;
				}
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == PillsEfPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					power_boost *= (1.4 + new Object() {
						int check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == PillsEfPotionEffect.potion)
										return effect.func_76458_c();
								}
							}
							return 0;
						}
					}.check(entity) * 0.1);
				}
				// Same damage formula as the other branches, but this branch makes no MAIN_HAND
				// call.
				damage = (((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()))
						.power_lvl * power_boost + 3) / 3);
				{
					// Gathers entities within 15 along each axis (a 30-wide cube), nearest first,
					// and applies the same target filter as the bow branch.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - (15), entity.func_226278_cu_() - (15), entity.func_226281_cx_() - (15), entity.func_226277_ct_() + (15),
											entity.func_226278_cu_() + (15), entity.func_226281_cx_() + (15)),
									null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator != entity) && ((entityiterator instanceof MonsterEntity) || ((entityiterator
								.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).race
										.contains("vampire")))) {
							// The slice point starts at the user's position and is stored, along
							// with the damage, in the target's persistent data, so all fifteen
							// scheduled steps for this target read and move one shared point. A
							// later call that reaches the same target before those steps end
							// overwrites these keys for the remaining steps.
							entityiterator.getPersistentData().func_74780_a("slice_x", (entity.func_226277_ct_()));
							entityiterator.getPersistentData().func_74780_a("slice_y", (entity.func_226278_cu_()));
							entityiterator.getPersistentData().func_74780_a("slice_z", (entity.func_226281_cx_()));
							// wait is raised before each schedule, so the fifteen steps fire after
							// 2, 3, … 16 server ticks.
							wait = 1;
							entityiterator.getPersistentData().func_74780_a("damages", damage);
							for (int index0 = 0; index0 < 15; index0++) {
								wait = wait + 1;
								// Each delayed step moves the slice point one block toward the target and hurts it once close enough
								new Object() {
									// ticks counts the server ticks this object has seen since it
									// registered; waitTicks is the count at which it acts.
									private int ticks = 0;
									private float waitTicks;
									private IWorld world;

									// Registering this instance on MinecraftForge.EVENT_BUS lets
									// its @SubscribeEvent tick method receive server ticks; world
									// is kept for the particle call.
									public void start(IWorld world, int waitTicks) {
										this.waitTicks = waitTicks;
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										// Only the END phase counts, so each server tick adds
										// exactly one, and run() fires on the tick where ticks
										// reaches waitTicks.
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									// Each axis moves one block toward the target's current
									// position. When the point is level with the target on an axis
									// it moves down by one, so once aligned it alternates between
									// the target value and one below it.
									private void run() {
										if (entityiterator.getPersistentData().func_74769_h("slice_x") < entityiterator.func_226277_ct_()) {
											entityiterator.getPersistentData().func_74780_a("slice_x", (entityiterator.getPersistentData().func_74769_h("slice_x") + 1));
										} else {
											entityiterator.getPersistentData().func_74780_a("slice_x", (entityiterator.getPersistentData().func_74769_h("slice_x") - 1));
										}
										if (entityiterator.getPersistentData().func_74769_h("slice_y") < entityiterator.func_226278_cu_()) {
											entityiterator.getPersistentData().func_74780_a("slice_y", (entityiterator.getPersistentData().func_74769_h("slice_y") + 1));
										} else {
											entityiterator.getPersistentData().func_74780_a("slice_y", (entityiterator.getPersistentData().func_74769_h("slice_y") - 1));
										}
										if (entityiterator.getPersistentData().func_74769_h("slice_z") < entityiterator.func_226281_cx_()) {
											entityiterator.getPersistentData().func_74780_a("slice_z", (entityiterator.getPersistentData().func_74769_h("slice_z") + 1));
										} else {
											entityiterator.getPersistentData().func_74780_a("slice_z", (entityiterator.getPersistentData().func_74769_h("slice_z") - 1));
										}
										// Marks the point's new position with 3 field_197603_N
										// particles, spread 0.3, 1, 0.3 and speed 1.
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(ParticleTypes.field_197603_N, (entityiterator.getPersistentData().func_74769_h("slice_x")),
													(entityiterator.getPersistentData().func_74769_h("slice_y")), (entityiterator.getPersistentData().func_74769_h("slice_z")),
													3, 0.3, 1, 0.3, 1);
										// The step hits when the point is within 2 of the target
										// on all three axes. Example: a still target 10 blocks
										// from the user on the first axis and level on the other
										// two. The point reaches 8 on step 8 and hits, then moves
										// to 9, 10, 9, 10, hitting on steps 8 through 15, eight
										// times in all.
										if ((Math.abs((entityiterator.getPersistentData().func_74769_h("slice_x") - entityiterator.func_226277_ct_()))) <= 2
												&& ((Math.abs((entityiterator.getPersistentData().func_74769_h("slice_y") - entityiterator.func_226278_cu_()))) <= 2
														&& (Math.abs((entityiterator.getPersistentData().func_74769_h("slice_z")
																- entityiterator.func_226281_cx_()))) <= 2)) {
											// Deals the value stored under "damages" with
											// DamageSource.field_76377_j.
											entityiterator.func_70097_a(DamageSource.field_76377_j, (float) entityiterator.getPersistentData().func_74769_h("damages"));
										}
										// Unregistering after this single run stops further tick
										// calls, so each scheduled object acts once.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) wait);
							}
						}
					}
				}
			}
		}
	}
}
