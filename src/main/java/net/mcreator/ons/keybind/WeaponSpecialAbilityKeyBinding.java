/*
 * Turns a client key press into work on the server. On the client, initElements registers the R
 * binding and listens for key input, and a press sends an empty message over the shared channel.
 * The server handler then runs the special-ability procedure for the sending player, passing its
 * world and entity as dependencies.
 */
package net.mcreator.ons.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.procedures.WeaponSpecialAbilityOnKeyPressedProcedure;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.NetworkEvent;

@OnsModElements.ModElement.Tag
public class WeaponSpecialAbilityKeyBinding extends OnsModElements.ModElement {
	/**
	 * Present only on the client; on a dedicated server it is never assigned.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;
	public WeaponSpecialAbilityKeyBinding(OnsModElements instance) {
		super(instance, 17);
		// Registered in the constructor, which runs on both sides, so this message gets the same
		// id on client and server.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		keys = new KeyBinding("key.ons.weapon_special_ability", GLFW.GLFW_KEY_R, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		// The game-bus registration is what delivers key input events to onKeyInput.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Only the first press counts; repeats and releases are ignored. The raw key code is
		// compared, so a binding moved to another key still matches.
		if (event.getKey() == keys.getKey().func_197937_c() && event.getAction() == GLFW.GLFW_PRESS)
			OnsMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
	}

	/**
	 * Carries no data, because the press itself is the whole message; both codec methods therefore
	 * do nothing.
	 */
	public static class KeyBindingPressedMessage {
		public KeyBindingPressedMessage() {
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Deferred to the server thread, where the sender is the player whose client sent the
			// press.
			context.enqueueWork(() -> pressAction(context.getSender()));
		}
	}

	private static void pressAction(PlayerEntity entity) {
		// The procedure reads its inputs under the keys world and entity.
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("world", entity.field_70170_p);
		$_dependencies.put("entity", entity);
		WeaponSpecialAbilityOnKeyPressedProcedure.executeProcedure($_dependencies);
	}
}
