/*
 * Defines the beneficial pills_ef effect and registers it when the effect registry event fires on
 * the mod bus.
 */
package net.mcreator.ons.potion;

import net.mcreator.ons.OnsModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OnsModElements.ModElement.Tag
public class PillsEfPotionEffect extends OnsModElements.ModElement {
	public static Effect potion = new EffectCustom();
	public PillsEfPotionEffect(OnsModElements instance) {
		super(instance, 16);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(potion);
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The integer is passed as the effect's colour value.
			super(EffectType.BENEFICIAL, -3407872);
			// Because the name is set in the constructor, the static instance already carries its
			// registry name when registerEffect runs.
			setRegistryName("pills_ef");
		}
	}
}
