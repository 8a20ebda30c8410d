// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final List<String> chat = new ArrayList<>();

	public PlayerEntity(World world) {
		super(EntityType.field_200729_aH, world);
	}

	/**
	 * Stores the text in chat. The action-bar flag is ignored.
	 */
	public void func_146105_b(StringTextComponent message, boolean actionBar) {
		chat.add(message.func_150265_g());
	}
}
