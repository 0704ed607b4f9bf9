// Stand-in for the game's LivingEntityRenderer: poses the model and hands its parts to the vertex consumer.
package net.minecraft;

public class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected M model;

    public class_922(M model) { this.model = model; }

    public M method_4038() { return model; }

    public void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta) {
        matrices.method_22907(class_1160.field_20705.method_23626((float) Math.toRadians(180.0F - bodyYaw)));
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float bodyYaw = class_3532.method_17821(tickDelta, entity.field_6220, entity.field_6283);
        float headYaw = class_3532.method_17821(tickDelta, entity.field_6259, entity.field_6241);
        method_4058(entity, matrices, 0.0F, bodyYaw, tickDelta);
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        matrices.method_22905(0.9375F, 0.9375F, 0.9375F);
        matrices.method_22904(0.0D, -1.501F, 0.0D);
        // Animation progress and overlay stay zero and no feature layers are drawn, unlike the
        // game, which derives them from the entity.
        model.method_17087(entity, entity.field_6249, entity.field_6225, 0.0F, headYaw - bodyYaw, entity.method_36455());
        model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.SOLID), light, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        matrices.method_22909();
    }
}
