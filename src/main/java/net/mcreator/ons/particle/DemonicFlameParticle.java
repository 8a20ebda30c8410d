/*
 * Creates the demonic_flame particle type and registers it with the particle registry. The
 * coffin's tick procedure spawns this particle when the coffin opens.
 */
package net.mcreator.ons.particle;

import net.mcreator.ons.OnsModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OnsModElements.ModElement.Tag
public class DemonicFlameParticle extends OnsModElements.ModElement {
	public static BasicParticleType particle = new BasicParticleType(false);
	public DemonicFlameParticle(OnsModElements instance) {
		super(instance, 15);
		// Registering on the mod bus is what delivers the particle registry event below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		// The registry name is set here at registration, not when the field is created.
		event.getRegistry().register(particle.setRegistryName("demonic_flame"));
	}
}
