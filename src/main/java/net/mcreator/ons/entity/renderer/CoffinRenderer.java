/*
 * Client-only rendering for the coffin mob. ModelRegisterHandler, put on the mod event bus by
 * CoffinEntity's constructor, binds CoffinEntity.entity to a MobRenderer that draws Modelcofin
 * with a 0.5f value and one fixed texture. Modelcofin builds its two part trees once in its
 * constructor and draws both, bone then bb_main, on every render call.
 */
package net.mcreator.ons.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.ons.entity.CoffinEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class CoffinRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda makes a new MobRenderer and Modelcofin each time it is called.
			// The anonymous subclass exists only to fix the texture.
			RenderingRegistry.registerEntityRenderingHandler(CoffinEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcofin(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The namespace "ons" is split off at the colon. The same path is returned
						// whatever entity is passed.
						return new ResourceLocation("ons:textures/entities/coffin.png");
					}
				};
			});
		}
	}

	public static class Modelcofin extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;
		public Modelcofin() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 14.0F, 8.0F);
			// Rotation values are in radians, so -0.3054 tilts bone about 17.5 degrees on its x
			// value, around the pivot set just above. Nothing resets this tilt later.
			setRotationAngle(bone, -0.3054F, 0.0F, 0.0F);
			bone.func_78784_a(52, 40).func_228303_a_(1.0F, -2.0F, -15.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);
			bone.func_78784_a(0, 54).func_228303_a_(-15.0F, -2.0F, -15.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-16.0F, -1.0F, -16.0F, 32.0F, 1.0F, 16.0F, 0.0F, false);
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 17).func_228303_a_(-16.0F, -1.0F, -8.0F, 32.0F, 1.0F, 16.0F, 0.0F, false);
			bb_main.func_78784_a(0, 44).func_228303_a_(-16.0F, -10.0F, 7.0F, 32.0F, 9.0F, 1.0F, 0.0F, false);
			bb_main.func_78784_a(0, 34).func_228303_a_(-16.0F, -10.0F, -8.0F, 32.0F, 9.0F, 1.0F, 0.0F, false);
			bb_main.func_78784_a(58, 64).func_228303_a_(15.0F, -10.0F, -7.0F, 1.0F, 9.0F, 14.0F, 0.0F, false);
			bb_main.func_78784_a(42, 55).func_228303_a_(-16.0F, -10.0F, -7.0F, 1.0F, 9.0F, 14.0F, 0.0F, false);
		}
		/**
		 * Empty, so the model takes no pose from the entity and bone keeps its constructor tilt.
		 */
		@Override
		public void func_225597_a_(Entity entityIn, float f, float f1, float f2, float f3, float f4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float a) {
			// Both parts get the same matrix stack, light, overlay and colour values.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, a);
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, a);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three fields directly. In this class it is called only from the
			// constructor.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
