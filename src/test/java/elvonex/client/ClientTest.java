/*
 * Bakes the beast's renderer through ExampleHost and checks the model's part names, that the
 * texture file on the classpath has the layer's declared size, the egg's item model, and the wing
 * and head angles after m_6973_.
 */
package elvonex.client;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;

import javax.imageio.ImageIO;

import elvonex.ExampleHost;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class ClientTest {
    private final SkyCannonBeastRenderer renderer = (SkyCannonBeastRenderer) ExampleHost.createRenderer();
    private final ModelPart root = renderer.model.m_142109_();

    @Test
    void rendererBakesTheModelAndFindsItsTexture() throws Exception {
        // The order matters because the baked children keep the order the parts were added in; the
        // part maps are LinkedHashMaps.
        assertEquals(List.of("body", "head", "left_wing", "right_wing"), List.copyOf(root.children.keySet()));
        ResourceLocation texture = renderer.m_5478_(null);
        BufferedImage image = ImageIO.read(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
        LayerDefinition layer = SkyCannonBeastModel.createBodyLayer();
        assertEquals(List.of(layer.textureWidth(), layer.textureHeight()), List.of(image.getWidth(), image.getHeight()));
        String eggModel = new String(getClass().getResourceAsStream("/assets/elvonex/models/item/sky_cannon_beast_spawn_egg.json").readAllBytes());
        assertTrue(eggModel.contains("\"minecraft:item/template_spawn_egg\""));
    }

    @Test
    void setupAnimFlapsTheWingsAndTurnsTheHead() {
        ModelPart left = root.m_171324_("left_wing"), right = root.m_171324_("right_wing"), head = root.m_171324_("head");
        for (float age : new float[] {3, 6}) {
            renderer.model.m_6973_(null, 0, 0, age, 90, -45);
            // For age 3 the flap is sin(1.5) × 0.8 ≈ 0.798, so the left wing's f_104205_ should be
            // about 1.198 and the right's about -1.198.
            float flap = (float) Math.sin(age * 0.5f) * 0.8f;
            assertEquals(0.4f + flap, left.f_104205_, 1e-6);
            assertEquals(-0.4f - flap, right.f_104205_, 1e-6);
        }
        // The last call passed 90 and -45, which should come out as π/2 and -π/4 radians.
        assertEquals(Math.PI / 2, head.f_104204_, 1e-6);
        assertEquals(-Math.PI / 4, head.f_104203_, 1e-6);
    }
}
