// Stand-in for Minecraft's ParticleTypes, named by their fields.
package net.minecraft.particles;

public class ParticleTypes {
	public static final ParticleType<?> field_197594_E = new BasicParticleType(false).setRegistryName("minecraft:field_197594_E");
	public static final ParticleType<?> field_197603_N = new BasicParticleType(false).setRegistryName("minecraft:field_197603_N");
}
