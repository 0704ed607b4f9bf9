/*
 * Ties a cloth simulation's locked points to a player's posed model. Each cycle, initAsyncData
 * poses the model, builds a matrix from the player's position and renderer transforms plus a cape
 * offset, stores it in capeTransformation, hands it to the simulation and sets gravity. Its return
 * value and changeInstantly report whether method_18276 changed since the last call. updateBefore
 * then moves every locked mesh point through that matrix, so initAsyncData must run first; until
 * then capeTransformation is the identity.
 */
package net.draverix.physics.verlet;

import java.util.List;

import net.draverix.config.ConfigClient;
import net.draverix.physics.StarterClient;
import net.minecraft.class_1160;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_5603;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.joml.Matrix4d;
import org.joml.Vector3d;
import org.joml.Vector3f;

public class PlayerCapeTransformationConstraint implements VerletConstraint
{

	/**
	 * Held for the object's lifetime; every transform and animation is read from this instance.
	 */
	private class_742 player;
	private class_591<class_1657> model;
	public boolean changeInstantly;
	private boolean lastCrouch;
	private class_5603[] modelPoses=new class_5603[6];
	private class_630[] partsToCheck = new class_630[6];
	private VerletHelper helper = new VerletHelper();
	private Vector3d invPoint = new Vector3d();
	private Matrix4d transform = new Matrix4d();
	private Matrix4d invTransform = new Matrix4d();
	private Vector3d tmp = new Vector3d();

	public PlayerCapeTransformationConstraint(class_742 player)
	{
		this.player=player;
		// The renderer is looked up for this player and cast so its model can be read directly.
		class_922<class_1657, class_591<class_1657>> renderer=(class_922)class_310.method_1551().method_1561().method_3953(player);
	    this.model=renderer.method_4038();
	    // Seeding from the current state means the first initAsyncData reports a change only if
	    // method_18276 has flipped since construction.
	    this.lastCrouch=player.method_18276();
		partsToCheck[0]=model.field_3394;
		partsToCheck[1]=model.field_3391;
		partsToCheck[2]=model.field_3401;
		partsToCheck[3]=model.field_27433;
		partsToCheck[4]=model.field_3392;
		partsToCheck[5]=model.field_3397;
	}

	
	// this object is mutated and thus shouldn't be reused
	private Matrix4d capeTransformation = new Matrix4d();
	private class_4587 modelMatrix = new class_4587();
	
	@Override
	public boolean initAsyncData(VerletSimulation simulation)
	{
		setupModelAnimations(1);
		
		modelPoses[0]=model.field_3394.method_32084();
		modelPoses[1]=model.field_3391.method_32084();
		modelPoses[2]=model.field_3401.method_32084();
		modelPoses[3]=model.field_27433.method_32084();
		modelPoses[4]=model.field_3392.method_32084();
		modelPoses[5]=model.field_3397.method_32084();
		
		
		
		// True only on the call where the state differs from the previous one, e.g. false then
		// true gives true once, then false again.
		changeInstantly=lastCrouch!=player.method_18276();
		lastCrouch=player.method_18276();
		// Paired with method_22909 before returning, so the reused modelMatrix does not carry one
		// call's translations into the next.
		modelMatrix.method_22903();
		this.playerTransformation(modelMatrix, simulation, player, 1, 1, false);
		this.capeTransformation(modelMatrix, player,1);
		
		// The stack's top matrix is copied into capeTransformation, and the simulation gets that
		// same object.
		StarterClient.setMatrix(capeTransformation,modelMatrix.method_23760().method_23761());
		simulation.setTransformation(capeTransformation);

		
		// Gravity is looked up per dimension key, with the buoyancy value used instead when
		// method_5869 is true.
		if(player.method_5869())
			simulation.getGravity().set(ConfigClient.getBuoyancy(player.method_5770().method_27983().method_29177()));
		else
			simulation.getGravity().set(ConfigClient.getGravity(player.method_5770().method_27983().method_29177()));

		
		modelMatrix.method_22909();
		return changeInstantly;
	}

	@Override
	public void updateBefore(double timeStep, VerletSimulation simulation)
	{
		List<VerletPoint> points = simulation.getPoints();
		// Squared distance, so a locked point jumping more than about 31.6 units in one update
		// marks the simulation destroyed.
		double lengthDiff = 1000;

		//update locked vertices
	    for(int i = 0; i < points.size(); i++)
	      {
	        VerletPoint point = points.get(i);
	        if(point.locked)
	          {
	        	Vector3f pos = simulation.mesh.positions.get(i);
	            // Mesh y is negated before the cape matrix is applied.
	            tmp.set(pos.x,-pos.y,pos.z);
	            capeTransformation.transformPosition(tmp);
	        	if (tmp.distanceSquared(point.position) > lengthDiff)
	        	{
	        		simulation.destroyed=true;
	        	}
	            // The point is still moved when destroyed is set; the flag only reports the jump.
	            point.position.set(tmp);
	            // Copying position into prevPosition removes the implied velocity, so the cloth
	            // does not whip after a crouch toggle.
	            if (this.changeInstantly)
	            	point.prevPosition.set(point.position);
	          }
	      }	}

	@Override
	public void updateAfter(double timeStep, VerletSimulation simulation)
	{
		// Rebuilt on a fresh stack each time, independent of modelMatrix.
		this.playerTransformation(new class_4587(), simulation, player, 1, 1, true);
	}
	
	private void capeTransformation(class_4587 matrixStack, class_742 abstractClientPlayer, float partialTick)
	{
		// 0.125 is 2/16, applied before the model part's own transform.
		matrixStack.method_22904(0, 0, 0.125);
		this.model.field_3485.method_22703(matrixStack);
	}
	
	private void playerTransformation(class_4587 matrixStack, VerletSimulation simulation, class_742 abstractClientPlayer, float partialTick, float animationProgress, boolean doCollision)
	{
		class_922<class_1657, class_591<class_1657>> renderer=(class_922)class_310.method_1551().method_1561().method_3953(abstractClientPlayer);
		float enlarge=0.075f;

        // Interpolated by partialTick between the previous and current coordinates; every caller
        // here passes 1.
        double x = class_3532.method_16436(partialTick, player.field_6038, player.method_23317());
        double y = class_3532.method_16436(partialTick, player.field_5971, player.method_23318());
        double z = class_3532.method_16436(partialTick, player.field_5989, player.method_23321());
        // Subtracting the simulation offset keeps coordinates relative to the simulation origin.
        x -= simulation.getOffset().x;
        y -= simulation.getOffset().y;
        z -= simulation.getOffset().z;
		class_243 positionOffset = renderer.method_23169(player, partialTick);
		double renderX = x + positionOffset.field_1352;
        double renderY = y + positionOffset.field_1351;
        double renderZ = z + positionOffset.field_1350;
		matrixStack.method_22904(renderX,
                renderY,
                renderZ);
		float bodyYaw = class_3532.method_17821(partialTick, player.field_6220, player.field_6283);
		// In the pose field_18078 with a direction, the origin shifts along that direction by
		// method_18381 minus 0.1.
		if (player.method_18376() == class_4050.field_18078) {
			class_2350 direction = player.method_18401();
			if (direction != null) {
				float eyeOffset = player.method_18381(class_4050.field_18076) - 0.1F;
				matrixStack.method_22904(-direction.method_10148() * eyeOffset, 0.0D, -direction.method_10165() * eyeOffset);
			}
		}

		renderer.method_4058(abstractClientPlayer, matrixStack, animationProgress, bodyYaw, partialTick);
		// flip and scale into model space like the living entity renderer does
		matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
		// 0.9375 is 15/16.
		matrixStack.method_22905(0.9375F, 0.9375F, 0.9375F);
		matrixStack.method_22904(0.0D, -1.501F, 0.0D);
	}
	
	private void setupModelAnimations(float partialTick)
	{
		float bodyYaw=class_3532.method_17821(partialTick, player.field_6220, player.field_6283);
		// Head yaw is stored relative to body yaw.
		float headYaw=class_3532.method_17821(partialTick, player.field_6259, player.field_6241) - bodyYaw;
		// When the vehicle is a class_1309, body yaw comes from the vehicle instead.
		if (player.method_5765() && player.method_5854() instanceof class_1309) {
			class_1309 livingEntity = (class_1309)player.method_5854();
			bodyYaw = class_3532.method_17821(partialTick, livingEntity.field_6220, livingEntity.field_6283);
			headYaw = class_3532.method_17821(partialTick, player.field_6259, player.field_6241) - bodyYaw;
			float wrappedHeadYaw = class_3532.method_15393(headYaw);
			// wrappedHeadYaw is clamped to [-85, 85]; past 50 in magnitude (its square over
			// 2500), a fifth of it is added back to bodyYaw, e.g. 60 adds 12.
			if (wrappedHeadYaw < -85.0F) {
				wrappedHeadYaw = -85.0F;
			}
			
			if (wrappedHeadYaw >= 85.0F) {
				wrappedHeadYaw = 85.0F;
			}
			
			// Body yaw is rebuilt from the clamped relative yaw, so the head is never more than 85
			// degrees off the body.
			bodyYaw = class_3532.method_17821(partialTick, player.field_6259, player.field_6241) - wrappedHeadYaw;
			if (wrappedHeadYaw * wrappedHeadYaw > 2500.0F) {
				bodyYaw += wrappedHeadYaw * 0.2F;
			}
			
			headYaw = class_3532.method_17821(partialTick, player.field_6259, player.field_6241) - bodyYaw;
		}
		
		float pitch = class_3532.method_16439(partialTick, player.field_6004, player.method_36455());

		float limbDistance = 0.0F;
		float limbAngle = 0.0F;
		// Limb values stay zero while riding or when method_5805 is false.
		if (!player.method_5765() && player.method_5805()) {
			limbDistance = class_3532.method_16439(partialTick, player.field_6211, player.field_6225);
			limbAngle = player.field_6249 - player.field_6225 * (1.0F - partialTick);
			if (player.method_6109()) {
				// Tripled when method_6109 is true.
				limbAngle *= 3.0F;
			}

			// limbDistance is capped at 1.
			if (limbDistance > 1.0F) {
				limbDistance = 1.0F;
			}
		}

		// Set before method_17087 so the pose it builds sees the current crouch flag.
		this.model.field_3400 = player.method_18276();
		
		this.model.method_17087(player, limbAngle, limbDistance, partialTick, headYaw, pitch);

	}
	
	/**
	 * Offsets are divided by 16, e.g. 8 becomes 0.5; rotations apply in the order field_27707,
	 * field_27706, field_27705, each skipped when zero.
	 */
	public void translateAndRotate(class_4587 poseStack, class_5603 pose) {
		 poseStack.method_22904(pose.field_27702 / 16.0F, pose.field_27703 / 16.0F, pose.field_27704 / 16.0F);
		 if (pose.field_27707 != 0.0F) {
			 poseStack.method_22907(class_1160.field_20707.method_23626(pose.field_27707));
		 }

		 if (pose.field_27706 != 0.0F) {
			 poseStack.method_22907(class_1160.field_20705.method_23626(pose.field_27706));
		 }

		 if (pose.field_27705 != 0.0F) {
			 poseStack.method_22907(class_1160.field_20703.method_23626(pose.field_27705));
		 }

	 }
	

}
