/*
 * Gives every player five values that persist and keeps the client's copy in step with the server.
 * The capability is registered at common setup, attached to each player entity through a provider,
 * and saved through the storage class. The storage's NBT form is also the payload of the sync
 * message. A sync sends that NBT to the owning player, and the client handler reads it back into
 * its own player's capability.
 */
package net.mcreator.ons;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class OnsModVariables {
	/**
	 * Forge fills this field when the capability is registered. It is null until then, and the
	 * provider's field initializer dereferences it, so no provider may be built before setup.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;
	/**
	 * This object sits on two buses. The mod bus registered here delivers common setup, and the
	 * game-bus registration in the elements constructor delivers capability attachment.
	 */
	public OnsModVariables(OnsModElements elements) {
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// PlayerVariables::new is the factory behind the provider's default instance, and the
		// storage defines how the values are saved and synced.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Any other entity gets no capability, so a lookup on a monster returns an empty optional.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("ons", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * One lazily created instance per player; every request for this capability returns that
		 * same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Writes all five fields under keys named after the fields. readNBT reads exactly those keys,
	 * so a field added to one method must also be added to the other.
	 */
	public static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("cooldown", instance.cooldown);
			nbt.func_74780_a("power_lvl", instance.power_lvl);
			nbt.func_74780_a("borowed_power", instance.borowed_power);
			nbt.func_74757_a("weapon_use", instance.weapon_use);
			nbt.func_74778_a("race", instance.race);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes the tag came from writeNBT; a tag of another type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.cooldown = nbt.func_74769_h("cooldown");
			instance.power_lvl = nbt.func_74769_h("power_lvl");
			instance.borowed_power = nbt.func_74769_h("borowed_power");
			instance.weapon_use = nbt.func_74767_n("weapon_use");
			instance.race = nbt.func_74779_i("race");
		}
	}

	public static class PlayerVariables {
		public double cooldown = 0;
		public double power_lvl = 0;
		public double borowed_power = 0;
		public boolean weapon_use = false;
		public String race = "";
		/**
		 * Takes effect only for a server-side player. The packet goes to that one player and
		 * carries the values exactly as the storage writes them.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				OnsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity),
						new PlayerVariablesSyncMessage((CompoundNBT) PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this, null)));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public CompoundNBT data;
		/**
		 * Decoder for the channel, paired with buffer as the encoder.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = buffer.func_150793_b();
		}

		public PlayerVariablesSyncMessage(CompoundNBT data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs later on the main thread and writes into the local client player's capability,
			// whichever player the values came from. If that player has no capability, nothing
			// changes.
			context.enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, variables, null, message.data)));
		}
	}
}
