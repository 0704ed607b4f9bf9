// Stand-in for the game's EntityRenderDispatcher: one renderer per entity type (a biped by default).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_898 {
    public final Map<class_1299, class_897<?>> renderers = new HashMap<>();
    private final class_922<class_1309, class_591<class_1309>> living = new class_922<>(new class_591<>());

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        // An unmapped type gets a biped renderer here, where the game's lookup gives null.
        return (class_897<? super T>) renderers.getOrDefault(entity.method_5864(), living);
    }

    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897<? super E> renderer = method_3953(entity);
        class_243 offset = renderer.method_23169(entity, tickDelta);
        matrices.method_22903();
        matrices.method_22904(x + offset.field_1352, y + offset.field_1351, z + offset.field_1350);
        renderer.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
