// Stand-in for Minecraft's Attributes, named by their keys.
package net.minecraft.entity.ai.attributes;

/**
 * Keys are plain strings here, not Attribute objects.
 */
public class Attributes {
	public static final String field_233818_a_ = "generic.max_health";
	public static final String field_233819_b_ = "generic.follow_range";
	public static final String field_233821_d_ = "generic.movement_speed";
	public static final String field_233822_e_ = "generic.flying_speed";
	public static final String field_233823_f_ = "generic.attack_damage";
	public static final String field_233826_i_ = "generic.armor";
}
