// Stand-in for Forge's SimpleChannel: a message is encoded, decoded and handled on the one local side.
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.*;

@SuppressWarnings("unchecked")
public class SimpleChannel {
	private final Map<Class<?>, Object[]> messages = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(messageType, new Object[]{encoder, decoder, messageConsumer});
	}

	public <MSG> void sendToServer(MSG message) {
		deliver(message, (ServerPlayerEntity) Minecraft.func_71410_x().field_71439_g);
	}

	/**
	 * Ignores the target and handles the message once in this process with a null sender, instead
	 * of sending it to the chosen players.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		deliver(message, null);
	}

	private <MSG> void deliver(MSG message, ServerPlayerEntity sender) {
		Object[] handlers = messages.get(message.getClass());
		PacketBuffer buffer = new PacketBuffer();
		((BiConsumer<MSG, PacketBuffer>) handlers[0]).accept(message, buffer);
		MSG decoded = ((Function<PacketBuffer, MSG>) handlers[1]).apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		((BiConsumer<MSG, Supplier<NetworkEvent.Context>>) handlers[2]).accept(decoded, () -> context);
	}
}
