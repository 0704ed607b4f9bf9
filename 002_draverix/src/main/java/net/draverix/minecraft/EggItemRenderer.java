/*
 * Draws thrown egg entities on the client in two stages: extractRenderState copies the entity's
 * item model, id and a tick-based rotation into a ThrownItemRenderStatePhysics, and submit later
 * reads only that state. Depending on ConfigClient.eggModel, submit either hands one of the egg
 * meshes to RenderHelper.renderMesh or draws the camera-facing item sprite, then calls the base
 * renderer's submit.
 */
package net.draverix.minecraft;

import com.mojang.blaze3d.vertex.PoseStack;

import net.draverix.config.ConfigClient;
import net.draverix.physics.PhysicsMod;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemDisplayContext;

public class EggItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T, ThrownItemRenderStatePhysics> {
	private final ItemModelResolver itemModelResolver;
	private final float scale;
	private final boolean fullBright;
	
	public EggItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
		this.itemModelResolver = context.getItemModelResolver();
		this.scale = scale;
		this.fullBright = fullBright;
	}
	
	public EggItemRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0f, false);
	}
	
	@Override
	public int getBlockLightLevel(T entity, BlockPos blockPos) {
		// With fullBright set, block light is pinned at 15, the top of the block-light range,
		// whatever the surroundings; the one-argument constructor leaves it off.
		return this.fullBright ? 15 : super.getBlockLightLevel(entity, blockPos);
	}
	
	@Override
	public void submit(ThrownItemRenderStatePhysics renderState, PoseStack poseStack, SubmitNodeCollector
		    submitNodeCollector, CameraRenderState cameraRenderState) {
        int light = renderState.lightCoords;
		// The config value doubles as a list index, so 0 selects eggMesh.get(0), while 2 is kept
		// for the flat item sprite below.
		if (ConfigClient.eggModel!=2) {
			RenderHelper.renderMesh(submitNodeCollector, renderState.id, renderState.rotation, entityRenderDispatcher, PhysicsMod.EGG_TEXTURE, PhysicsMod.eggMesh.get(ConfigClient.eggModel), poseStack, light, OverlayTexture.NO_OVERLAY, ConfigClient.eggShade);
		} else {		
			// Pushing and popping keeps this scale and camera rotation out of super.submit and out
			// of anything drawn afterwards.
			poseStack.pushPose();
			poseStack.scale(this.scale, this.scale, this.scale);
			poseStack.mulPose(cameraRenderState.orientation);
			renderState.item.submit(poseStack, submitNodeCollector, renderState.lightCoords, OverlayTexture.NO_OVERLAY, renderState.outlineColor);
			poseStack.popPose();
		}
		super.submit(renderState, poseStack, submitNodeCollector, cameraRenderState);
	}

	@Override
	public ThrownItemRenderStatePhysics createRenderState() {
		return new ThrownItemRenderStatePhysics();
	}
	
	@Override
	public void extractRenderState(T entity, ThrownItemRenderStatePhysics renderState, float tickDelta) {
		super.extractRenderState(entity, renderState, tickDelta);
		this.itemModelResolver.updateForNonLiving(renderState.item, entity.getItem(), ItemDisplayContext.GROUND, entity);
		renderState.id = entity.getId();
		// Adding the partial tick gives a smoothly growing angle between ticks, e.g. tickCount 40
		// with tickDelta 0.25 gives 40.25; it is passed to RenderHelper.renderMesh together with
		// the id.
		renderState.rotation = entity.tickCount+tickDelta;
	}
}
