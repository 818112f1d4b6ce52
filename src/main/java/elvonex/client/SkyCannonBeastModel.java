/*
 * Client model for the beast, built from four named boxes: body, head and two wings.
 * createBodyLayer defines the mesh, the constructor picks the parts out of the baked root by name,
 * and m_142109_ hands that root back. On each call, m_6973_ flaps the wings from ageInTicks and
 * turns the head from the yaw and pitch arguments.
 */
package elvonex.client;

import elvonex.ElvoNexMod;
import elvonex.entity.SkyCannonBeast;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

class SkyCannonBeastModel extends HierarchicalModel<SkyCannonBeast> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
            new ResourceLocation(ElvoNexMod.MOD_ID, "sky_cannon_beast"), "main");

    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart leftWing;
    private final ModelPart rightWing;

    /**
     * Each name looked up here must match a child added in createBodyLayer.
     */
    SkyCannonBeastModel(ModelPart root) {
        super(RenderType::m_110473_);
        this.root = root;
        this.body = root.m_171324_("body");
        this.head = root.m_171324_("head");
        this.leftWing = root.m_171324_("left_wing");
        this.rightWing = root.m_171324_("right_wing");
    }

    /**
     * The wings sit at x = 8 and -8, the side faces of the body (which spans -8 to 8), with
     * opposite 0.4 and -0.4 pose values, so the model is mirror-symmetric.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        root.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(0, 0)
                        .m_171481_(-8.0f, -8.0f, -12.0f, 16.0f, 8.0f, 24.0f),
                PartPose.m_171419_(0.0f, 12.0f, 0.0f));

        root.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(0, 32)
                        .m_171481_(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f),
                PartPose.m_171419_(0.0f, 4.0f, -14.0f));

        root.m_171599_("left_wing",
                CubeListBuilder.m_171558_().m_171514_(56, 0)
                        .m_171481_(0.0f, 0.0f, -6.0f, 4.0f, 4.0f, 12.0f),
                PartPose.m_171423_(8.0f, 8.0f, 0.0f, 0.0f, 0.0f, 0.4f));

        root.m_171599_("right_wing",
                CubeListBuilder.m_171558_().m_171514_(56, 16)
                        .m_171481_(-4.0f, 0.0f, -6.0f, 4.0f, 4.0f, 12.0f),
                PartPose.m_171423_(-8.0f, 8.0f, 0.0f, 0.0f, 0.0f, -0.4f));

        // 128 by 64 is the texture size the UV offsets above are laid out in, so the texture image
        // must agree with it.
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(SkyCannonBeast beast, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // sin(ageInTicks * 0.5) repeats every 4π ≈ 12.6 ticks and is scaled to ±0.8. At ageInTicks
        // ≈ 3.14 the flap is 0.8, giving 1.2 on the left wing and -1.2 on the right. The 0.4
        // offsets match the resting values set in createBodyLayer, so the flap swings around them.
        float wingFlap = (float) Math.sin(ageInTicks * 0.5f) * 0.8f;
        leftWing.f_104205_ = 0.4f + wingFlap;
        rightWing.f_104205_ = -0.4f - wingFlap;
        // Degrees to radians
        head.f_104203_ = headPitch * 0.017453292f;
        head.f_104204_ = netHeadYaw * 0.017453292f;
    }
}
