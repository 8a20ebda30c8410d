/*
 * JUnit tests run against the fully loaded mod. Mods load once per class, and each test gets a
 * fresh world and server player whose capability values it sets directly before acting. Helpers
 * spawn coffins, place entities at height 0, simulate an R press with a tagged item in the main
 * hand, collect arrows by class and advance ticks. Assertions then read the chat, the world's
 * entities and its recorded particle calls.
 */
package net.mcreator.ons;

import static net.mcreator.ons.OnsModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.ons.entity.CoffinEntity;
import net.mcreator.ons.entity.renderer.CoffinRenderer;
import net.mcreator.ons.item.*;
import net.mcreator.ons.particle.DemonicFlameParticle;
import net.mcreator.ons.potion.PillsEfPotionEffect;
import net.mcreator.ons.procedures.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

// The mod as the stand-in host loads it: registrations, the coffin, and the weapon key from press to procedure
class OnsModTest {
	/**
	 * JUnit builds a new instance for each test method, so every test starts with its own empty
	 * world and player.
	 */
	private final ServerWorld world = new ServerWorld();
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);
	private OnsModVariables.PlayerVariables variables;

	@BeforeAll
	static void load() {
		// Loaded once for all tests, so registered objects and static fields are shared between
		// them.
		ModLoader.get().loadMods();
	}

	@BeforeEach
	void join() {
		// World time 1000 is the starting point for the cooldown assertions.
		world.func_72912_H().time = 1000;
		world.func_217376_c(player);
		// The client-side player is this server player, so synced values land on the same object
		// unless a test replaces it.
		Minecraft.func_71410_x().field_71439_g = player;
		// Null if the player had no capability, which would make every test that sets values fail
		// at once.
		variables = player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static Item item(String name) {
		// Returns null for an unregistered name; loadRegistersEveryElement reports that failure
		// with the name.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("ons", name));
	}

	private CoffinEntity.CustomEntity spawnCoffin() {
		CoffinEntity.CustomEntity coffin = new CoffinEntity.CustomEntity(CoffinEntity.entity, world);
		// The spawn call with MOB_SUMMONED runs before the coffin joins the world; the countdown
		// tests depend on what it sets up.
		coffin.func_213386_a(world, null, SpawnReason.MOB_SUMMONED, null, null);
		world.func_217376_c(coffin);
		return coffin;
	}

	private Entity add(Entity entity, double x, double z) {
		// Every entity is placed at height 0.
		entity.func_70107_b(x, 0, z);
		world.func_217376_c(entity);
		return entity;
	}

	private void press(Item item, boolean blood) {
		ItemStack stack = new ItemStack(item);
		stack.func_196082_o().func_74757_a("blood", blood);
		stack.func_196082_o().func_74778_a("name", "Kai");
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// This is the same event a real R press produces, so the whole path from key binding to
		// procedure runs.
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(GLFW.GLFW_KEY_R, 0, GLFW.GLFW_PRESS, 0));
	}

	private List<AbstractArrowEntity> arrows(Class<?> type) {
		// Keeps world order, so index 0 is the first arrow added.
		return world.entities.stream().filter(type::isInstance).map(AbstractArrowEntity.class::cast).collect(Collectors.toList());
	}

	/**
	 * Each iteration is one world tick with a condition that always returns true.
	 */
	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72835_b(() -> true);
	}

	/**
	 * Items are looked up by name, while the entity types, particle and effect must be the very
	 * objects the elements hold.
	 */
	@Test
	void loadRegistersEveryElement() {
		for (String name : new String[]{"coffin_spawn_egg", "black_demon_katana", "black_demon_bow", "black_demon_dagger"})
			assertNotNull(item(name), name);
		assertSame(CoffinEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ons:coffin")));
		assertSame(DebugBowItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ons:entitybulletdebug_bow")));
		assertSame(DebugKatanaKanonItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ons:entitybulletdebug_katana_kanon")));
		assertSame(DemonicFlameParticle.particle, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("ons:demonic_flame")));
		assertSame(PillsEfPotionEffect.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("ons:pills_ef")));
	}

	@Test
	void coffinAttributes() {
		AttributeModifierMap map = CoffinEntity.entity.attributes;
		assertEquals(0.3, map.func_233804_a_(Attributes.field_233821_d_));
		assertEquals(0.3, map.func_233804_a_(Attributes.field_233822_e_));
		assertEquals(0, map.func_233804_a_(Attributes.field_233826_i_));
		assertEquals(3, map.func_233804_a_(Attributes.field_233823_f_));
		assertEquals(16, map.func_233804_a_(Attributes.field_233819_b_));
		// A newly spawned coffin starts at 100 health.
		assertEquals(100, spawnCoffin().func_110143_aJ());
	}

	@Test
	void coffinRendererTextureAndModel() throws ReflectiveOperationException {
		MobRenderer renderer = RenderingRegistry.entityRenderers.get(CoffinEntity.entity).createRenderFor(new EntityRendererManager());
		assertEquals(0.5f, renderer.field_76989_e);
		assertEquals("ons:textures/entities/coffin.png", renderer.func_110775_a(null).toString());
		assertNotNull(getClass().getResource("/assets/ons/textures/entities/coffin.png"));
		int boxes = 0;
		for (String part : new String[]{"bone", "bb_main"}) {
			Field field = CoffinRenderer.Modelcofin.class.getDeclaredField(part);
			field.setAccessible(true);
			// Every box of the bone and bb_main parts must meet both bounds of 128. The failure
			// message names the part and a running box index, and eight boxes are expected in all.
			for (float[] box : ((ModelRenderer) field.get(renderer.field_77045_g)).field_78804_l)
				assertTrue(box[0] + 2 * (box[5] + box[7]) <= 128 && box[1] + box[6] + box[7] <= 128, part + boxes++);
		}
		assertEquals(8, boxes);
	}

	/**
	 * After 179 ticks the coffin is still there and no particles exist. The 180th tick removes it
	 * and records one call of 30 particles at its position raised by 0.5, so (2, 3, 4) becomes
	 * (2.0, 3.5, 4.0).
	 */
	@Test
	void coffinOpensOnCountOfNine() {
		CoffinEntity.CustomEntity coffin = spawnCoffin();
		coffin.func_70107_b(2, 3, 4);
		tick(179);
		assertTrue(world.entities.contains(coffin) && world.particles.isEmpty());
		tick(1);
		assertFalse(world.entities.contains(coffin));
		assertArrayEquals(new Object[]{DemonicFlameParticle.particle, 2.0, 3.5, 4.0, 30}, world.particles.get(0));
	}

	@Test
	void proceduresLogMissingDependenciesAndSkipNullOnes() {
		// An empty map triggers the missing-key warning and a map of nulls the silent return;
		// noEntity passes the world check and stops at entity.
		Map<String, Object> none = new HashMap<>(), nulls = new HashMap<>(), noEntity = new HashMap<>();
		nulls.put("world", null);
		nulls.put("entity", null);
		noEntity.put("world", world);
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Capturing System.out relies on the logger writing there; the stream is restored before
		// the assertion.
		System.setOut(new PrintStream(log));
		CoffinOnInitialEntitySpawnProcedure.executeProcedure(none);
		CoffinOnEntityTickUpdateProcedure.executeProcedure(noEntity);
		WeaponSpecialAbilityOnKeyPressedProcedure.executeProcedure(none);
		CoffinOnInitialEntitySpawnProcedure.executeProcedure(nulls);
		CoffinOnEntityTickUpdateProcedure.executeProcedure(nulls);
		WeaponSpecialAbilityOnKeyPressedProcedure.executeProcedure(nulls);
		System.setOut(out);
		// Exactly three warnings are expected, since the calls with null values add none.
		assertEquals("[WARN] OnsMod: Failed to load dependency world for procedure CoffinOnInitialEntitySpawn!\n"
				+ "[WARN] OnsMod: Failed to load dependency entity for procedure CoffinOnEntityTickUpdate!\n"
				+ "[WARN] OnsMod: Failed to load dependency world for procedure WeaponSpecialAbilityOnKeyPressed!\n", log.toString());
	}

	/**
	 * Each assertion pins one coffin override. A flag set false still reads true, the call with 30
	 * and 1 returns false and leaves health at 100, the first goal is a FollowOwnerGoal, and the
	 * hurt and death sounds are the generic ones.
	 */
	@Test
	void coffinFliesLivesAndStays() {
		CoffinEntity.CustomEntity coffin = spawnCoffin();
		coffin.func_189654_d(false);
		assertTrue(coffin.func_189652_ae());
		assertFalse(coffin.func_225503_b_(30, 1));
		assertEquals(100, coffin.func_110143_aJ());
		assertFalse(coffin.func_213397_c(1000));
		assertTrue(coffin.field_70714_bg.goals.get(0) instanceof FollowOwnerGoal && coffin.field_70765_h != null && coffin.field_70699_by != null);
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")), coffin.func_184601_bQ(null));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")), coffin.func_184615_bR());
		assertNotNull(coffin.func_184601_bQ(null));
	}

	/**
	 * A coffin in the server world passes. The coffin built on new World(true) and tamed to the
	 * player succeeds for that owner and passes for another player. It passes again once the owner
	 * holds the spawn egg.
	 */
	@Test
	void coffinInteraction() {
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BlackDemonKatanaItem.block));
		assertEquals(ActionResultType.PASS, spawnCoffin().func_230254_b_(player, Hand.MAIN_HAND));
		CoffinEntity.CustomEntity clientCoffin = new CoffinEntity.CustomEntity(CoffinEntity.entity, new World(true));
		clientCoffin.func_193101_c(player);
		assertEquals(ActionResultType.SUCCESS, clientCoffin.func_230254_b_(player, Hand.MAIN_HAND));
		assertEquals(ActionResultType.PASS, clientCoffin.func_230254_b_(new PlayerEntity(world), Hand.MAIN_HAND));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item("coffin_spawn_egg")));
		assertEquals(ActionResultType.PASS, clientCoffin.func_230254_b_(player, Hand.MAIN_HAND));
	}

	@Test
	void coffinBreedsAndCopiesToTheClient() {
		CoffinEntity.CustomEntity coffin = spawnCoffin();
		// The child is a coffin whose count is already 180, and the spawn packet builds a separate
		// coffin of the same type.
		Entity child = coffin.func_241840_a(world, null);
		assertSame(CoffinEntity.entity, child.func_200600_R());
		assertEquals(180, child.getPersistentData().func_74769_h("count"));
		Entity copy = ((FMLPlayMessages.SpawnEntity) coffin.func_213297_N()).spawn(new World(true));
		assertTrue(copy instanceof CoffinEntity.CustomEntity && copy.func_200600_R() == CoffinEntity.entity && copy != coffin);
	}

	/**
	 * With power_lvl 10 and a blood item, one press sends a chat line, stores world time 1000 as
	 * the cooldown, swings, and makes six particle calls. It also fires three kanon arrows of
	 * damage 13/3 each, moving mostly along +z, with the middle arrow at height 2.8.
	 */
	@Test
	void katanaFiresThreeKanonArrowsAlongTheFacing() {
		variables.power_lvl = 10;
		press(BlackDemonKatanaItem.block, true);
		assertEquals("[Kai-kanon!]", player.chat.toString());
		assertTrue(variables.cooldown == 1000 && player.field_82175_bq && world.particles.size() == 6);
		List<AbstractArrowEntity> arrows = arrows(DebugKatanaKanonItem.ArrowCustomEntity.class);
		assertEquals(3, arrows.size());
		for (AbstractArrowEntity arrow : arrows) {
			assertEquals(13 / 3.0, arrow.func_70242_d(), 1e-6);
			assertTrue(arrow.field_70256_ap == 1 && arrow.func_213874_s() == 1 && arrow.func_234616_v_() == player);
			assertTrue(arrow.func_213322_ci().field_72449_c > 1 && Math.abs(arrow.func_213322_ci().field_72450_a) < 0.2);
		}
		assertEquals(2.8, arrows.get(1).func_226278_cu_(), 1e-6);
	}

	/**
	 * Adding borowed_power 1, weapon_use and pills_ef at amplifier 1 raises the first arrow's
	 * damage from 13/3 to 21.
	 */
	@Test
	void boostRaisesTheKanonDamage() {
		variables.power_lvl = 10;
		variables.borowed_power = 1;
		variables.weapon_use = true;
		player.func_195064_c(new EffectInstance(PillsEfPotionEffect.potion, 100, 1));
		press(BlackDemonKatanaItem.block, true);
		assertEquals(21, arrows(DebugKatanaKanonItem.ArrowCustomEntity.class).get(0).func_70242_d(), 1e-6);
	}

	/**
	 * The targets are a monster at (4, 6), an old-vampire player at (-20, 0), a plain player at
	 * (0, 5) and a monster at (40, 0). Exactly two arrows result: the first, with damage 4, heads
	 * +x toward the near monster, and the second heads -x. The plain player and the far monster
	 * are not shot.
	 */
	@Test
	void bowShootsEachMonsterAndVampireInRange() {
		add(EntityType.field_200725_aD.func_200721_a(world), 4, 6);
		add(new PlayerEntity(world), -20, 0).getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(other -> other.race = "old vampire");
		add(new PlayerEntity(world), 0, 5);
		add(EntityType.field_200725_aD.func_200721_a(world), 40, 0);
		variables.power_lvl = 9;
		press(BlackDemonBowItem.block, true);
		assertEquals("[Shred my enemies Kai!]", player.chat.toString());
		List<AbstractArrowEntity> arrows = arrows(DebugBowItem.ArrowCustomEntity.class);
		assertEquals(2, arrows.size());
		assertEquals(4, arrows.get(0).func_70242_d());
		assertTrue(arrows.get(0).func_213322_ci().field_72450_a > 0 && arrows.get(1).func_213322_ci().field_72450_a < 0);
	}

	@Test
	void daggerSummonsACoffinTamedToThePlayer() {
		// Index 1 is the first entity after the player. The coffin appears at height 3 with count
		// 180, tamed to the player who pressed.
		press(BlackDemonDaggerItem.block, true);
		assertEquals("[Kai open devils coffin on count of nine!]", player.chat.toString());
		CoffinEntity.CustomEntity coffin = (CoffinEntity.CustomEntity) world.entities.get(1);
		assertEquals(3, coffin.func_226278_cu_());
		assertEquals(180, coffin.getPersistentData().func_74769_h("count"));
		assertTrue(coffin.func_70909_n() && coffin.func_152114_e(player));
	}

	@Test
	void otherBloodItemSlicesTheMonsterOnceTheSliceReachesIt() {
		// The monster 10 blocks away keeps 20 health for 8 ticks, drops to 19 on the ninth and to
		// 12 after 30 more. The player stays at 20.
		LivingEntity monster = (LivingEntity) add(EntityType.field_200725_aD.func_200721_a(world), 10, 0);
		press(item("coffin_spawn_egg"), true);
		assertEquals("[Slice it open Kai!]", player.chat.toString());
		tick(8);
		assertEquals(20, monster.func_110143_aJ());
		tick(1);
		assertEquals(19, monster.func_110143_aJ());
		tick(30);
		assertEquals(12, monster.func_110143_aJ());
		assertEquals(20, player.func_110143_aJ());
	}

	@Test
	void withoutBloodOrBeforeTheCooldownNothingHappens() {
		// Without blood nothing happens. A press at time 1000 sets the cooldown to 1000; at 1220
		// the next press is refused, and at 1221 it works. A cooldown of 5000, ahead of the clock,
		// refuses the press but is pulled back to the current time, 1221.
		press(BlackDemonKatanaItem.block, false);
		assertTrue(player.chat.isEmpty() && variables.cooldown == 0);
		press(BlackDemonKatanaItem.block, true);
		world.func_72912_H().time = 1220;
		press(BlackDemonKatanaItem.block, true);
		assertEquals(1, player.chat.size());
		world.func_72912_H().time = 1221;
		press(BlackDemonKatanaItem.block, true);
		assertEquals(2, player.chat.size());
		variables.cooldown = 5000;
		press(BlackDemonKatanaItem.block, true);
		assertTrue(variables.cooldown == 1221 && player.chat.size() == 2);
	}

	@Test
	void playerVariablesBelongToPlayersAndSyncToTheClient() {
		// A monster has no player variables. Syncing from the server player writes power_lvl 7 and
		// race into the capability of the replacement client player.
		assertFalse(EntityType.field_200725_aD.func_200721_a(world).getCapability(PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		PlayerEntity client = new PlayerEntity(world);
		Minecraft.func_71410_x().field_71439_g = client;
		variables.power_lvl = 7;
		variables.race = "vampire";
		variables.syncPlayerVariables(player);
		OnsModVariables.PlayerVariables synced = client.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertTrue(synced.power_lvl == 7 && synced.race.equals("vampire"));
	}
}
