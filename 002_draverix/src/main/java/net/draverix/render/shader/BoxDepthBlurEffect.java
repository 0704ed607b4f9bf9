/*
 * Blurs a single-channel float image in two full-screen passes: the first reads the image into an
 * internal buffer and the second reads that buffer back into the image. setImage must run before
 * render, because it supplies the image and sizes the internal buffer to match it.
 */
package net.draverix.render.shader;

import com.mojang.blaze3d.opengl.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.draverix.opengl.FBO;
import net.draverix.opengl.Texture;
import net.draverix.opengl.VAO;

import org.joml.Vector2f;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public class BoxDepthBlurEffect {

	private BoxDepthBlurShader shader = new BoxDepthBlurShader();
	private FBO firstBlur;
	private FBO image;

	public BoxDepthBlurEffect() {
		
	}
	
	public void render(VAO emptyVAO) {
		GlStateManager._disableDepthTest();
		
		firstBlur.bind();
		shader.bind();
		// recover near and far planes from the perspective projection matrix
		float near = 2.0f * RenderSystem.getProjectionMatrix().m32() / (2.0f * RenderSystem.getProjectionMatrix().m22() - 2.0f);
		float far = near * (RenderSystem.getProjectionMatrix().m22() - 1.0f) / (RenderSystem.getProjectionMatrix().m22() + 1.0f);
		shader.uploadTexelSize(new Vector2f(1.0f/image.getTexture().getWidth(), 1.0f/image.getTexture().getHeight()));
		shader.uploadNearAndFar(near, far);
		shader.uploadImage(image.getTexture().getID());
		emptyVAO.renderEmptyTriangle();
		
		
		// The shader stays bound, so the texel size and planes from the first pass carry over;
		// both buffers share one size.
		image.bind();
		shader.uploadImage(firstBlur.getTexture().getID());
		emptyVAO.renderEmptyTriangle();
		
		GlStateManager._enableDepthTest();
	}
	
	/**
	 * The internal buffer is rebuilt only when it is missing or its size differs from the new
	 * image.
	 */
	public void setImage(FBO image) {
		if (firstBlur == null 
				|| firstBlur.getTexture().getWidth()!=image.getTexture().getWidth()
				|| firstBlur.getTexture().getHeight()!=image.getTexture().getHeight()) {
			if (firstBlur!=null) {
				firstBlur.destroy();
			}
			firstBlur = new FBO();
			firstBlur.attachColorBuffer(Texture.createTexture(image.getTexture().getWidth(), image.getTexture().getHeight(), GL30.GL_R32F, GL11.GL_RED, GL11.GL_FLOAT));
		}
		this.image = image;
	}
	
	public void resize(int width, int height) {
		
	}

	/**
	 * The image FBO is not destroyed here.
	 */
	public void destroy() {
		shader.destroy();
		if (firstBlur!=null) {
			firstBlur.destroy();
		}
	}

}
