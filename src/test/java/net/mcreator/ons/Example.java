/*
 * Runs one special-ability press outside a game and prints what it left behind. It loads the mods
 * and builds a world at time 1000 with one player and two monsters. It then posts an R key press
 * and advances the world. Finally it prints the player's chat, every entity with its position and
 * any arrow, health or taming details, and a tally of particle calls.
 */
package net.mcreator.ons;

import java.util.Map;
import java.util.TreeMap;

import org.lwjgl.glfw.GLFW;

import net.mcreator.ons.entity.CoffinEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// Plays the host: a player holding item args[0] (blood, name args[1], power_lvl args[2]) presses R, then args[3] ticks run.
public class Example {
	public static void main(String[] args) {
		ModLoader.get().loadMods();
		// Names are looked up in the ons namespace; an unknown name fails here rather than as a
		// null item later.
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ons", args[0]));
		if (item == null)
			throw new IllegalArgumentException("No item ons:" + args[0]);
		ServerWorld world = new ServerWorld();
		// The ability stores the world time as the player's cooldown, so this sets the starting
		// clock at 1000.
		world.func_72912_H().time = 1000;
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		// The local client player is the same object, so sync messages from the server land on it.
		Minecraft.func_71410_x().field_71439_g = player;
		ItemStack stack = new ItemStack(item);
		stack.func_196082_o().func_74757_a("blood", true);
		stack.func_196082_o().func_74778_a("name", args[1]);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// A non-numeric third argument throws NumberFormatException.
		player.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.power_lvl = Double.parseDouble(args[2]));
		for (int i = 0; i < 2; i++) {
			Entity monster = EntityType.field_200725_aD.func_200721_a(world);
			// The first monster goes to (4, 0, 6) and the second to (-3, 0, 7), one on each side
			// of the player.
			monster.func_70107_b(i == 0 ? 4 : -3, 0, 6 + i);
			world.func_217376_c(monster);
		}
		// This reaches the key binding's onKeyInput, which sends the press message and so runs the
		// procedure.
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(GLFW.GLFW_KEY_R, 0, GLFW.GLFW_PRESS, 0));
		// The tick count is parsed again on every loop test; zero or a negative number runs no
		// ticks.
		for (int i = 0; i < Integer.parseInt(args[3]); i++)
			world.func_72835_b(() -> true);
		System.out.println("Chat: " + player.chat);
		for (Entity entity : world.entities) {
			System.out.printf("%s at (%.1f, %.1f, %.1f)", entity.func_200600_R().getRegistryName(), entity.func_226277_ct_(), entity.func_226278_cu_(),
					entity.func_226281_cx_());
			// Arrows also print damage and motion, living entities their health, and coffins
			// whether they are tamed to this player.
			if (entity instanceof AbstractArrowEntity)
				System.out.printf(" damage %.2f motion (%.2f, %.2f, %.2f)", ((AbstractArrowEntity) entity).func_70242_d(), entity.func_213322_ci().field_72450_a,
						entity.func_213322_ci().field_72448_b, entity.func_213322_ci().field_72449_c);
			if (entity instanceof LivingEntity)
				System.out.printf(" health %.1f", ((LivingEntity) entity).func_110143_aJ());
			if (entity instanceof CoffinEntity.CustomEntity)
				System.out.print(" tamed to the player " + ((CoffinEntity.CustomEntity) entity).func_152114_e(player));
			System.out.println();
		}
		Map<String, Integer> particles = new TreeMap<>();
		// Each recorded call is an array with the particle type at index 0 and the count at index
		// 4. Calls are counted per type and count, and the TreeMap prints them sorted by key.
		for (Object[] call : world.particles)
			particles.merge(((ParticleType<?>) call[0]).getRegistryName() + " x" + call[4], 1, Integer::sum);
		System.out.println("Particle calls (kind x count): " + particles);
	}
}
