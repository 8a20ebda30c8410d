// Stand-in for Forge's IRenderFactory.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.Entity;

public interface IRenderFactory<T extends Entity> {
	/**
	 * Forge returns EntityRenderer, not only MobRenderer.
	 */
	MobRenderer<?, ?> createRenderFor(EntityRendererManager manager);
}
