package net.draverix.mixins;

import com.mojang.blaze3d.platform.TextureUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_281;
import net.minecraft.class_5913;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_281.class)
public class MixinProgram {
    
    /**
     * Runs at the start of every loadProgram call and never cancels, so the original loading
     * continues afterwards, reading the same source from the stream returned here.
     */
    @ModifyVariable(at = @At("HEAD"), method = "loadProgram", argsOnly = true)
    private static InputStream loadProgram(InputStream stream, class_281.class_282 type, String name, InputStream source, String domain, class_5913 loader) throws IOException {
        // Only programs whose name contains this substring and whose type is field_1531 get
        // printed; all others pass straight through.
        if (name.contains("rendertype_entity_translucent_cull") && type == class_281.class_282.field_1531) {
            String string = TextureUtil.readResourceAsString(stream);
            System.out.println("shader output: "+name);
            System.out.println(loader.method_34229(string));
            System.out.println();
            return new ByteArrayInputStream(string.getBytes(StandardCharsets.UTF_8));
        }
        return stream;
    }

}
