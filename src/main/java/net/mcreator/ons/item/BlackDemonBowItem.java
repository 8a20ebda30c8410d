/*
 * Declares the black_demon_bow item, which has no behaviour of its own, and queues it for item
 * registration under sort id 11.
 */
package net.mcreator.ons.item;

import net.mcreator.ons.OnsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

@OnsModElements.ModElement.Tag
public class BlackDemonBowItem extends OnsModElements.ModElement {
	public static Item block = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("black_demon_bow");
	public BlackDemonBowItem(OnsModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// The supplier returns the single static instance built when the class loads.
		elements.items.add(() -> block);
	}
}
