/*
 * Finds the mod's elements when it is constructed and holds the lists that registration reads
 * later. The constructor reflects over the classes in the ons mod file that carry ModElement.Tag
 * and builds the direct subclasses. It sorts them by sortid and then lets each add its items or
 * entities in that order. It also gives consecutive message ids to every packet type registered on
 * the shared channel.
 */
package net.mcreator.ons;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class OnsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Next discriminator for the shared channel. Ids are handed out in call order, so client and
	 * server have to register the same messages in the same order to agree on them.
	 */
	private int messageID = 0;
	public OnsModElements() {
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("ons").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built, and each must have a public
					// constructor taking this class; a tagged class further down the hierarchy is
					// skipped without notice.
					if (clazz.getSuperclass() == OnsModElements.ModElement.class)
						elements.add((OnsModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflection failure aborts mod construction rather than loading only part of the
			// elements.
			throw new IllegalStateException(e);
		}
		// Sorting by sortid orders initElements and so the item list: katana 10, bow 11 and dagger
		// 12 are queued in that order whatever the scan order was.
		Collections.sort(elements);
		elements.forEach(OnsModElements.ModElement::initElements);
		// Created only after every element constructor has run, so the player-variable sync
		// message gets an id after every message registered in those constructors.
		MinecraftForge.EVENT_BUS.register(new OnsModVariables(this));
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		OnsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final OnsModElements elements;
		protected final int sortid;
		public ModElement(OnsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element sorts first: 10 - 11 = -1 puts the katana before the bow.
			// Equal sortids give 0, and the stable sort then keeps scan order.
			return this.sortid - other.sortid;
		}
	}
}
