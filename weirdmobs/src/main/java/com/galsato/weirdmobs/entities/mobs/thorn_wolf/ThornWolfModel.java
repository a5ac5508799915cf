/*
 * Builds and poses a jointed box mesh for ThornWolf entities. createBodyLayer declares a tree of
 * named boxes, each placed relative to the part it is added to, and packs that tree with the sizes
 * 128 and 64. The constructor takes a root ModelPart and fetches every named part by walking the
 * same parent chain, so the names and nesting in the two methods have to stay in step. m_6839_
 * writes tail sway and leg swing from limbSwing, limbSwingAmount and the entity's f_19797_.
 * m_6973_ sets the head from yaw and pitch and adds one more term onto tail values that m_6839_
 * assigns, and m_142109_ hands back the stored root.
 */
package com.galsato.weirdmobs.entities.mobs.thorn_wolf;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * T is bounded by ThornWolf so both animation methods take that entity type, though the shown
 * methods read only f_19797_ from it.
 */
public class ThornWolfModel<T extends ThornWolf> extends HierarchicalModel<T> {
    private final ModelPart root;
    /**
     * Each part field is filled once in the constructor. After that, m_6839_ and m_6973_ write
     * only to HeadBase, TailBase, Tail1 to Tail4 and the leg parts other than BackLegL2 and
     * BackLegR2.
     */
    private final ModelPart HeadBase;
    private final ModelPart BodyBase1;
    private final ModelPart FrontLegL;
    private final ModelPart FrontLegR;
    private final ModelPart BackLegL;
    private final ModelPart BackLegR;
    private final ModelPart Head1;
    private final ModelPart Head2;
    private final ModelPart EarL;
    private final ModelPart EarR;
    private final ModelPart NeckBase;
    private final ModelPart Torso1;
    private final ModelPart BodyBase2;
    private final ModelPart TailBase;
    private final ModelPart Neck2;
    private final ModelPart Neck1;
    private final ModelPart NeckL;
    private final ModelPart NeckL2;
    private final ModelPart NeckR;
    private final ModelPart NeckR2;
    private final ModelPart Torso2;
    private final ModelPart Torso21;
    private final ModelPart Torso3;
    private final ModelPart Torso4;
    private final ModelPart Torso5;
    private final ModelPart Torso51;
    private final ModelPart Torso6;
    private final ModelPart Torso7;
    private final ModelPart Torso52;
    private final ModelPart Torso22;
    private final ModelPart Hip1;
    private final ModelPart Hip2;
    private final ModelPart Hip4;
    private final ModelPart Hip6;
    private final ModelPart Hip3;
    private final ModelPart Hip5;
    private final ModelPart Tail1;
    private final ModelPart Tail2;
    private final ModelPart Tail3;
    private final ModelPart Tail4;
    private final ModelPart FrontLegL2;
    private final ModelPart FrontLegL3;
    private final ModelPart FrontLegR2;
    private final ModelPart FrontLegR3;
    private final ModelPart BackLegL2;
    private final ModelPart BackLegL3;
    private final ModelPart BackLegL4;
    private final ModelPart BackLegR2;
    private final ModelPart BackLegR3;
    private final ModelPart BackLegR4;

    /**
     * Parents are looked up before their children because every lookup after the first six goes
     * through a field assigned earlier in this constructor. Moving a child's line above its
     * parent's would read a final field that is still null and throw.
     */
    public ThornWolfModel(ModelPart root) {
        this.root = root;
        // These six are the only parts createBodyLayer adds straight to partdefinition. HeadBase
        // and the four upper legs are therefore siblings of BodyBase1, not its children, and
        // nothing set on the body chain carries them along.
        this.HeadBase = root.m_171324_("HeadBase");
        this.BodyBase1 = root.m_171324_("BodyBase1");
        this.FrontLegL = root.m_171324_("FrontLegL");
        this.FrontLegR = root.m_171324_("FrontLegR");
        this.BackLegL = root.m_171324_("BackLegL");
        this.BackLegR = root.m_171324_("BackLegR");
        this.Head1 = this.HeadBase.m_171324_("Head1");
        this.Head2 = this.HeadBase.m_171324_("Head2");
        this.EarL = this.HeadBase.m_171324_("EarL");
        this.EarR = this.HeadBase.m_171324_("EarR");
        // BodyBase1 has four children here, matching the four parts createBodyLayer adds under
        // BodyBase1.
        this.NeckBase = this.BodyBase1.m_171324_("NeckBase");
        this.Torso1 = this.BodyBase1.m_171324_("Torso1");
        this.BodyBase2 = this.BodyBase1.m_171324_("BodyBase2");
        this.TailBase = this.BodyBase1.m_171324_("TailBase");
        this.Neck2 = this.NeckBase.m_171324_("Neck2");
        this.Neck1 = this.NeckBase.m_171324_("Neck1");
        this.NeckL = this.NeckBase.m_171324_("NeckL");
        this.NeckL2 = this.NeckBase.m_171324_("NeckL2");
        this.NeckR = this.NeckBase.m_171324_("NeckR");
        this.NeckR2 = this.NeckBase.m_171324_("NeckR2");
        // The torso pieces form a branching chain: Torso1 splits into Torso2 and Torso21, and
        // Torso4 splits into Torso5 and Torso51. Each line must name the same parent that
        // createBodyLayer used.
        this.Torso2 = this.Torso1.m_171324_("Torso2");
        this.Torso21 = this.Torso1.m_171324_("Torso21");
        this.Torso3 = this.Torso2.m_171324_("Torso3");
        this.Torso4 = this.Torso3.m_171324_("Torso4");
        this.Torso5 = this.Torso4.m_171324_("Torso5");
        this.Torso51 = this.Torso4.m_171324_("Torso51");
        this.Torso6 = this.Torso5.m_171324_("Torso6");
        this.Torso7 = this.Torso6.m_171324_("Torso7");
        this.Torso52 = this.Torso51.m_171324_("Torso52");
        this.Torso22 = this.Torso21.m_171324_("Torso22");
        // Hip1 under BodyBase2 carries three children, Hip2, Hip4 and Hip6, and Hip2 and Hip4 each
        // carry one more.
        this.Hip1 = this.BodyBase2.m_171324_("Hip1");
        this.Hip2 = this.Hip1.m_171324_("Hip2");
        this.Hip4 = this.Hip1.m_171324_("Hip4");
        this.Hip6 = this.Hip1.m_171324_("Hip6");
        this.Hip3 = this.Hip2.m_171324_("Hip3");
        this.Hip5 = this.Hip4.m_171324_("Hip5");
        // The tail is a straight chain five parts deep, from TailBase to Tail4. This nesting is
        // why equal values written to all five in m_6839_ build on one another toward the tip.
        this.Tail1 = this.TailBase.m_171324_("Tail1");
        this.Tail2 = this.Tail1.m_171324_("Tail2");
        this.Tail3 = this.Tail2.m_171324_("Tail3");
        this.Tail4 = this.Tail3.m_171324_("Tail4");
        // Front legs are three parts deep and back legs four. m_6839_ writes every level except
        // the second level of the back legs.
        this.FrontLegL2 = this.FrontLegL.m_171324_("FrontLegL2");
        this.FrontLegL3 = this.FrontLegL2.m_171324_("FrontLegL3");
        this.FrontLegR2 = this.FrontLegR.m_171324_("FrontLegR2");
        this.FrontLegR3 = this.FrontLegR2.m_171324_("FrontLegR3");
        this.BackLegL2 = this.BackLegL.m_171324_("BackLegL2");
        this.BackLegL3 = this.BackLegL2.m_171324_("BackLegL3");
        this.BackLegL4 = this.BackLegL3.m_171324_("BackLegL4");
        this.BackLegR2 = this.BackLegR.m_171324_("BackLegR2");
        this.BackLegR3 = this.BackLegR2.m_171324_("BackLegR3");
        this.BackLegR4 = this.BackLegR3.m_171324_("BackLegR4");
    }

    /**
     * Each part is added by calling m_171599_ on the variable of its parent, and its pose values
     * are measured from that parent. For example, BodyBase1 sits at z -6 from the root and
     * BodyBase2 is placed 8 further along z from it, putting BodyBase2 at 2 in root terms before
     * any rotation.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The head hangs off the root rather than off NeckBase, so head and neck meet only by
        // placement. HeadBase's z of -9 lies 3 in front of BodyBase1's -6, and NeckBase adds no
        // offset of its own.
        PartDefinition HeadBase = partdefinition.m_171599_("HeadBase", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171481_(-3.0F, -4.2F, -4.0F, 6.0F, 5.0F, 4.0F),
                PartPose.m_171419_(0.0F, 12.0F, -9.0F));

        // Head1 passes a CubeDeformation with 0.2F in its first component, while Head2 passes all
        // zeros.
        PartDefinition Head1 = HeadBase.m_171599_("Head1", CubeListBuilder.m_171558_()
                .m_171514_(1, 10)
                .m_171488_(-1.5F, -1.9F, -3.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.2F, 0.0F, 0.0F)),
                PartPose.m_171419_(0.0F, -0.3F, -3.9F));

        PartDefinition Head2 = HeadBase.m_171599_("Head2", CubeListBuilder.m_171558_()
                .m_171514_(1, 16)
                .m_171488_(-1.5F, -0.6F, -5.1F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, -1.7F));

        // EarL and EarR share the same offset pair (21, 1) and the same six box numbers. They
        // differ in the extra m_171480_ call on EarL, the sign of the first pose value and the
        // sign of the last pose value.
        PartDefinition EarL = HeadBase.m_171599_("EarL", CubeListBuilder.m_171558_()
                .m_171514_(21, 1).m_171480_()
                .m_171488_(-1.0F, -3.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)),
                PartPose.m_171423_(1.7F, -3.9F, -1.5F, 0.10471976F, 0.0F, 0.08726646F));

        PartDefinition EarR = HeadBase.m_171599_("EarR", CubeListBuilder.m_171558_()
                .m_171514_(21, 1)
                .m_171488_(-1.0F, -3.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)),
                PartPose.m_171423_(-1.6F, -3.9F, -1.5F, 0.10471976F, 0.0F, -0.08726646F));

        // BodyBase1 is the root of every body part: neck, torso, hips and tail all descend from
        // it.
        PartDefinition BodyBase1 = partdefinition.m_171599_("BodyBase1", CubeListBuilder.m_171558_()
                .m_171514_(49, 0)
                .m_171481_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 8.0F),
                PartPose.m_171419_(0.0F, 12.0F, -6.0F));

        // NeckBase's pose is all zeros, so it shares BodyBase1's point and its six children are
        // placed from there.
        PartDefinition NeckBase = BodyBase1.m_171599_("NeckBase", CubeListBuilder.m_171558_()
                .m_171514_(48, 2)
                .m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The six neck pieces all pass 0.0F as the middle size, so each has no extent along that
        // axis. Neck1 and Neck2 differ only in their texture offsets, their third pose value (-3.1
        // versus -0.4) and their fourth pose value.
        PartDefinition Neck1 = NeckBase.m_171599_("Neck1", CubeListBuilder.m_171558_()
                .m_171514_(77, 1)
                .m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.2F, 0.0F, 0.0F)),
                PartPose.m_171423_(0.0F, -1.4F, -3.1F, 0.8210029F, 0.0F, 0.0F));

        PartDefinition Neck2 = NeckBase.m_171599_("Neck2", CubeListBuilder.m_171558_()
                .m_171514_(66, 1)
                .m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.2F, 0.0F, 0.0F)),
                PartPose.m_171423_(0.0F, -1.4F, -0.4F, 0.70371675F, 0.0F, 0.0F));

        // NeckL and NeckR mirror each other by flipping the sign of the first pose value (1.8
        // versus -1.8) and the last (1.2901473F versus -1.2901473F). NeckL2 and NeckR2 repeat the
        // same pattern at z -0.4.
        PartDefinition NeckL = NeckBase.m_171599_("NeckL", CubeListBuilder.m_171558_()
                .m_171514_(79, 13).m_171480_()
                .m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 0.0F, 6.0F, new CubeDeformation(0.2F, 0.0F, 0.0F)),
                PartPose.m_171423_(1.8F, -1.4F, -3.1F, 0.5864306F, 0.0F, 1.2901473F));

        PartDefinition NeckR = NeckBase.m_171599_("NeckR", CubeListBuilder.m_171558_()
                .m_171514_(67, 13)
                .m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 0.0F, 6.0F, new CubeDeformation(0.2F, 0.0F, 0.0F)),
                PartPose.m_171423_(-1.8F, -1.4F, -3.1F, 0.5864306F, 0.0F, -1.2901473F));

        PartDefinition NeckL2 = NeckBase.m_171599_("NeckL2", CubeListBuilder.m_171558_()
                .m_171514_(79, 20).m_171480_()
                .m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 0.0F, 6.0F, new CubeDeformation(0.2F, 0.0F, 0.0F)),
                PartPose.m_171423_(1.8F, -1.4F, -0.4F, 0.5864306F, 0.0F, 1.2901473F));

        PartDefinition NeckR2 = NeckBase.m_171599_("NeckR2", CubeListBuilder.m_171558_()
                .m_171514_(67, 20).m_171480_()
                .m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 0.0F, 6.0F, new CubeDeformation(0.2F, 0.0F, 0.0F)),
                PartPose.m_171423_(-1.8F, -1.4F, -0.4F, 0.5864306F, 0.0F, -1.2901473F));

        // Torso1 starts the longest chain, down to Torso7. Since every later piece is placed from
        // the one above it, changing a pose value of Torso2 also moves Torso3 through Torso7.
        PartDefinition Torso1 = BodyBase1.m_171599_("Torso1", CubeListBuilder.m_171558_()
                .m_171514_(33, 6)
                .m_171481_(-0.5F, -1.0F, -4.0F, 1.0F, 2.0F, 4.0F),
                PartPose.m_171423_(-1.3F, -2.8F, 6.5F, 0.0F, 0.1563815F, 0.0F));

        PartDefinition Torso2 = Torso1.m_171599_("Torso2", CubeListBuilder.m_171558_()
                .m_171514_(34, 13)
                .m_171481_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 3.0F),
                PartPose.m_171423_(0.0F, 0.0F, -3.7F, 1.0555751F, 0.039095376F, -0.039095376F));

        PartDefinition Torso21 = Torso1.m_171599_("Torso21", CubeListBuilder.m_171558_()
                .m_171514_(24, 8)
                .m_171481_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(0.0F, -0.2F, 0.0F, -1.0807078F, -0.50823987F, 0.0F));

        PartDefinition Torso22 = Torso21.m_171599_("Torso22", CubeListBuilder.m_171558_()
                .m_171514_(24, 8)
                .m_171481_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(0.0F, 0.0F, 2.9F, -0.9773844F, -0.312763F, -0.07819075F));

        PartDefinition Torso3 = Torso2.m_171599_("Torso3", CubeListBuilder.m_171558_()
                .m_171514_(33, 0)
                .m_171481_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 3.0F),
                PartPose.m_171423_(0.0F, 0.0F, -2.7F, 0.86009824F, -0.50823987F, -0.6646214F));

        PartDefinition Torso4 = Torso3.m_171599_("Torso4", CubeListBuilder.m_171558_()
                .m_171514_(33, 0)
                .m_171481_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 3.0F),
                PartPose.m_171423_(0.0F, 0.0F, -2.9F, 1.0555751F, 0.11728612F, 0.0F));

        PartDefinition Torso5 = Torso4.m_171599_("Torso5", CubeListBuilder.m_171558_()
                .m_171514_(34, 13)
                .m_171481_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 3.0F),
                PartPose.m_171423_(0.0F, 0.0F, -2.7F, 0.5864306F, 0.039095376F, 0.15987216F));

        // Torso51 branches off Torso4 only -0.5 along z, while Torso5 sits at -2.7. Torso51 and
        // its child Torso52 therefore leave the chain near Torso4's origin rather than at its far
        // end.
        PartDefinition Torso51 = Torso4.m_171599_("Torso51", CubeListBuilder.m_171558_()
                .m_171514_(34, 13)
                .m_171481_(-0.6F, -1.0F, -3.0F, 1.0F, 2.0F, 3.0F),
                PartPose.m_171423_(0.7F, 0.1F, -0.5F, -0.43004912F, -1.1588986F, 1.1728612F));

        PartDefinition Torso52 = Torso51.m_171599_("Torso52", CubeListBuilder.m_171558_()
                .m_171514_(24, 8)
                .m_171481_(-0.5F, -1.0F, -3.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(-0.1F, 0.4F, -2.7F, 0.8210029F, 0.11728612F, -0.1563815F));

        PartDefinition Torso6 = Torso5.m_171599_("Torso6", CubeListBuilder.m_171558_()
                .m_171514_(24, 8)
                .m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(-0.1F, -0.4F, -2.8F, 0.5864306F, -0.23457225F, 0.0F));

        PartDefinition Torso7 = Torso6.m_171599_("Torso7", CubeListBuilder.m_171558_()
                .m_171514_(24, 8)
                .m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(0.0F, 0.0F, -2.7F, 0.4691445F, -0.50823987F, -0.23457225F));

        // BodyBase2 continues the body 8 along z from BodyBase1 and carries the hip pieces. It is
        // not animated by the methods shown.
        PartDefinition BodyBase2 = BodyBase1.m_171599_("BodyBase2", CubeListBuilder.m_171558_()
                .m_171514_(49, 0)
                .m_171481_(-0.5F, -0.5F, -0.2F, 1.0F, 1.0F, 8.0F),
                PartPose.m_171419_(0.0F, 0.0F, 8.0F));

        PartDefinition Hip1 = BodyBase2.m_171599_("Hip1", CubeListBuilder.m_171558_()
                .m_171514_(34, 13)
                .m_171481_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 3.0F),
                PartPose.m_171423_(1.6F, -2.0F, 5.8F, 0.039095376F, 0.23457225F, 0.0F));

        PartDefinition Hip2 = Hip1.m_171599_("Hip2", CubeListBuilder.m_171558_()
                .m_171514_(34, 13)
                .m_171481_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 3.0F),
                PartPose.m_171423_(0.0F, 0.0F, -3.0F, 0.1563815F, 0.19547687F, 0.039095376F));

        PartDefinition Hip3 = Hip2.m_171599_("Hip3", CubeListBuilder.m_171558_()
                .m_171514_(24, 8)
                .m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(0.0F, 0.0F, -3.0F, 0.4691445F, -0.54733527F, -0.23457225F));

        PartDefinition Hip4 = Hip1.m_171599_("Hip4", CubeListBuilder.m_171558_()
                .m_171514_(24, 8)
                .m_171481_(-0.5F, -0.5F, -0.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(-0.4F, -0.1F, -3.5F, -0.6646214F, -0.97720987F, 0.1563815F));

        // Hip6 is attached to Hip1 like Hip4 and shares its box numbers. It sits at z -0.2 instead
        // of -3.5, with a different fifth pose value.
        PartDefinition Hip6 = Hip1.m_171599_("Hip6", CubeListBuilder.m_171558_()
                .m_171514_(24, 8)
                .m_171481_(-0.5F, -0.5F, -0.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(-0.1F, -0.1F, -0.2F, -0.6646214F, -0.5862561F, 0.1563815F));

        PartDefinition Hip5 = Hip4.m_171599_("Hip5", CubeListBuilder.m_171558_()
                .m_171514_(24, 8)
                .m_171481_(-0.5F, -0.5F, -0.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(0.0F, 0.0F, 3.0F, 0.0F, 1.094845F, 0.1563815F));

        // TailBase sits 15.5 along z from BodyBase1, which puts it at 9.5 in root terms before
        // rotation.
        PartDefinition TailBase = BodyBase1.m_171599_("TailBase", CubeListBuilder.m_171558_()
                .m_171514_(1, 31)
                .m_171481_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F),
                PartPose.m_171419_(0.0F, 0.0F, 15.5F));

        PartDefinition Tail1 = TailBase.m_171599_("Tail1", CubeListBuilder.m_171558_()
                .m_171514_(10, 28)
                .m_171481_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 4.0F),
                PartPose.m_171419_(0.0F, 0.0F, 1.0F));

        // Along z the tail offsets add up to 15.5 + 1 + 2.9 + 4.2 + 4.2 = 27.8 from BodyBase1, or
        // 21.8 in root terms, before any bend from m_6839_ or m_6973_.
        PartDefinition Tail2 = Tail1.m_171599_("Tail2", CubeListBuilder.m_171558_()
                .m_171514_(25, 23)
                .m_171481_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F),
                PartPose.m_171419_(0.0F, 0.0F, 2.9F));

        PartDefinition Tail3 = Tail2.m_171599_("Tail3", CubeListBuilder.m_171558_()
                .m_171514_(1, 36)
                .m_171481_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 8.0F),
                PartPose.m_171419_(0.0F, 0.0F, 4.2F));

        PartDefinition Tail4 = Tail3.m_171599_("Tail4", CubeListBuilder.m_171558_()
                .m_171514_(25, 36)
                .m_171481_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 8.0F),
                PartPose.m_171419_(0.0F, 0.0F, 4.2F));

        // The fourth pose values of FrontLegL (0.10471976F), FrontLegL2 (-0.2617994F) and
        // FrontLegL3 (0.15707964F) are repeated as base constants in m_6839_. If one changes here
        // and not there, the leg jumps to the m_6839_ value once that method runs.
        PartDefinition FrontLegL = partdefinition.m_171599_("FrontLegL", CubeListBuilder.m_171558_()
                .m_171514_(56, 29).m_171480_()
                .m_171481_(-1.0F, -1.3F, -1.0F, 2.0F, 7.0F, 4.0F),
                PartPose.m_171423_(3.3F, 11.6F, -3.2F, 0.10471976F, 0.0F, 0.0F));

        PartDefinition FrontLegL2 = FrontLegL.m_171599_("FrontLegL2", CubeListBuilder.m_171558_()
                .m_171514_(69, 32).m_171480_()
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F),
                PartPose.m_171423_(0.0F, 5.8F, 0.3F, -0.2617994F, 0.0F, 0.0F));

        PartDefinition FrontLegL3 = FrontLegL2.m_171599_("FrontLegL3", CubeListBuilder.m_171558_()
                .m_171514_(78, 36).m_171480_()
                .m_171481_(-1.4F, 0.0F, -2.6F, 3.0F, 1.0F, 3.0F),
                PartPose.m_171423_(0.0F, 5.8F, 0.0F, 0.15707964F, 0.0F, 0.0F));

        PartDefinition FrontLegR = partdefinition.m_171599_("FrontLegR", CubeListBuilder.m_171558_()
                .m_171514_(56, 29)
                .m_171481_(-1.0F, -1.3F, -1.0F, 2.0F, 7.0F, 4.0F),
                PartPose.m_171423_(-3.3F, 11.6F, -3.2F, 0.10471976F, 0.0F, 0.0F));

        PartDefinition FrontLegR2 = FrontLegR.m_171599_("FrontLegR2", CubeListBuilder.m_171558_()
                .m_171514_(69, 32)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F),
                PartPose.m_171423_(0.0F, 5.8F, 0.3F, -0.2617994F, 0.0F, 0.0F));

        PartDefinition FrontLegR3 = FrontLegR2.m_171599_("FrontLegR3", CubeListBuilder.m_171558_()
                .m_171514_(78, 36)
                .m_171481_(-1.4F, 0.0F, -2.6F, 3.0F, 1.0F, 3.0F),
                PartPose.m_171423_(0.0F, 5.8F, 0.0F, 0.15707964F, 0.0F, 0.0F));

        // BackLegL3's fourth pose value -0.9508554F is repeated as the base constant in m_6839_,
        // so both places must change together. BackLegL2's 1.0430087F is not written afterwards.
        PartDefinition BackLegL = partdefinition.m_171599_("BackLegL", CubeListBuilder.m_171558_()
                .m_171514_(55, 41).m_171480_()
                .m_171481_(-1.5F, -1.3F, -1.0F, 3.0F, 6.0F, 4.0F),
                PartPose.m_171423_(2.8F, 11.5F, 6.8F, -0.10471976F, 0.0F, 0.0F));

        PartDefinition BackLegL2 = BackLegL.m_171599_("BackLegL2", CubeListBuilder.m_171558_()
                .m_171514_(70, 46).m_171480_()
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F),
                PartPose.m_171423_(-0.4F, 4.3F, 1.2F, 1.0430087F, 0.0F, 0.0F));

        PartDefinition BackLegL3 = BackLegL2.m_171599_("BackLegL3", CubeListBuilder.m_171558_()
                .m_171514_(79, 43).m_171480_()
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F),
                PartPose.m_171423_(0.1F, 3.1F, 0.6F, -0.9508554F, 0.0F, 0.0F));

        // BackLegL4 and BackLegR4 are posed with three values only, and m_6839_ gives them 0 as
        // their resting value.
        PartDefinition BackLegL4 = BackLegL3.m_171599_("BackLegL4", CubeListBuilder.m_171558_()
                .m_171514_(88, 47).m_171480_()
                .m_171481_(-1.4F, 0.0F, -2.6F, 3.0F, 1.0F, 3.0F),
                PartPose.m_171419_(0.0F, 5.8F, 0.0F));

        PartDefinition BackLegR = partdefinition.m_171599_("BackLegR", CubeListBuilder.m_171558_()
                .m_171514_(55, 41)
                .m_171481_(-1.5F, -1.3F, -1.0F, 3.0F, 6.0F, 4.0F),
                PartPose.m_171423_(-2.8F, 11.5F, 6.8F, -0.10471976F, 0.0F, 0.0F));

        PartDefinition BackLegR2 = BackLegR.m_171599_("BackLegR2", CubeListBuilder.m_171558_()
                .m_171514_(70, 46)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F),
                PartPose.m_171423_(0.4F, 4.3F, 1.2F, 1.0430087F, 0.0F, 0.0F));

        PartDefinition BackLegR3 = BackLegR2.m_171599_("BackLegR3", CubeListBuilder.m_171558_()
                .m_171514_(79, 43)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F),
                PartPose.m_171423_(-0.1F, 3.1F, 0.6F, -0.9508554F, 0.0F, 0.0F));

        PartDefinition BackLegR4 = BackLegR3.m_171599_("BackLegR4", CubeListBuilder.m_171558_()
                .m_171514_(88, 47)
                .m_171481_(-1.4F, 0.0F, -2.6F, 3.0F, 1.0F, 3.0F),
                PartPose.m_171419_(0.0F, 5.8F, 0.0F));

        // The two sizes 128 and 64 bound every offset pair passed to m_171514_ above. The largest
        // first value is 88 and the largest second is 47, so all fit inside.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    /**
     * All tail and leg values are recomputed from the arguments and the entity on each call, with
     * plain assignment, so nothing carries over between calls here. ageInTicks is not read.
     */
    @Override
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks) {
        // f scales f_19797_ by 0.0362. At f_19797_ 100, f is 3.62, and the tail multipliers of
        // 0.09 to 0.12 below turn that into arguments between 0.3258 and 0.4344, so those terms
        // change much more slowly than f itself.
        float f = entity.f_19797_ * 0.0362f;
        // All five tail parts get the same sum: an f term scaled by 0.05 plus a walking term
        // scaled by 0.3 and by limbSwingAmount. Because the parts are nested, equal values
        // compound toward Tail4. With limbSwingAmount 0, only the f term remains.
        TailBase.f_104204_ = Mth.m_14089_(f) * 0.05f + Mth.m_14089_(limbSwing * 0.6662f) * 0.3f * limbSwingAmount;
        Tail1.f_104204_ = Mth.m_14089_(f) * 0.05f + Mth.m_14089_(limbSwing * 0.6662f) * 0.3f * limbSwingAmount;
        Tail2.f_104204_ = Mth.m_14089_(f) * 0.05f + Mth.m_14089_(limbSwing * 0.6662f) * 0.3f * limbSwingAmount;
        Tail3.f_104204_ = Mth.m_14089_(f) * 0.05f + Mth.m_14089_(limbSwing * 0.6662f) * 0.3f * limbSwingAmount;
        Tail4.f_104204_ = Mth.m_14089_(f) * 0.05f + Mth.m_14089_(limbSwing * 0.6662f) * 0.3f * limbSwingAmount;
        // These four values depend only on f, each with its own multiplier between 0.1 and 0.11,
        // so the segments drift slightly out of step. m_6973_ adds onto these same four fields.
        Tail1.f_104203_ = Mth.m_14089_(f * 0.105f) * 0.05f;
        Tail2.f_104203_ = Mth.m_14089_(f * 0.11f) * 0.05f;
        Tail3.f_104203_ = Mth.m_14089_(f * 0.1f) * 0.05f;
        Tail4.f_104203_ = Mth.m_14089_(f * 0.105f) * 0.05f;
        // The third set uses multipliers from 0.09 to 0.12. Tail2 and Tail4 differ from their
        // counterparts in the previous set, giving each segment a different mix across the two
        // fields.
        Tail1.f_104205_ = Mth.m_14089_(f * 0.105f) * 0.05f;
        Tail2.f_104205_ = Mth.m_14089_(f * 0.12f) * 0.05f;
        Tail3.f_104205_ = Mth.m_14089_(f * 0.1f) * 0.05f;
        Tail4.f_104205_ = Mth.m_14089_(f * 0.09f) * 0.05f;
        // Every leg reads the argument limbSwing * 0.6662. BackLegR and FrontLegL use it as is,
        // while BackLegL and FrontLegR add π, so the legs move as diagonal pairs. Every term is
        // scaled by limbSwingAmount, so at 0 each leg falls back to its constant: 0 for the upper
        // back legs and the lowest parts, and the createBodyLayer pose values for the rest.
        BackLegR.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 0.8f * limbSwingAmount;
        // The swing term is added to BackLegR3's built value -0.9508554F, so the middle joint
        // swings about its modelled bend rather than about 0.
        BackLegR3.f_104203_ = -0.9508554F + Mth.m_14089_(limbSwing * 0.6662f) * 0.7F * limbSwingAmount;
        // This value is clamped at 0 from below: a product of 0.3 is kept, while one of -0.4
        // becomes 0. The foot therefore moves during only part of each swing and holds at 0 for
        // the rest.
        BackLegR4.f_104203_ = Math.max(Mth.m_14089_(limbSwing * 0.6662f) * 2.0F * limbSwingAmount, 0.0F);
        // The left back leg uses the right back leg's expressions with π added to the argument;
        // this is the only difference between the two.
        BackLegL.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 0.8f * limbSwingAmount;
        BackLegL3.f_104203_ = -0.9508554F + Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 0.7F * limbSwingAmount;
        BackLegL4.f_104203_ = Math.max(Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 2.0F * limbSwingAmount, 0.0F);
        // Front legs use smaller scale factors than the back legs at the top (0.5 versus 0.8) and
        // larger ones at the foot (3.0 versus 2.0).
        FrontLegR.f_104203_ = 0.10471976F + Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 0.5F * limbSwingAmount;
        FrontLegR2.f_104203_ = -0.2617994F + Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 0.7F * limbSwingAmount;
        // The base 0.15707964F sits inside Math.max, so a negative swing can only pull the value
        // down to 0. For example, with a swing term of -0.3, 0.15707964 - 0.3 = -0.14292036 is
        // clamped to 0.
        FrontLegR3.f_104203_ = Math.max(0.15707964F + Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 3.0F * limbSwingAmount, 0.0F);
        FrontLegL.f_104203_ = 0.10471976F + Mth.m_14089_(limbSwing * 0.6662f) * 0.5F * limbSwingAmount;
        FrontLegL2.f_104203_ = -0.2617994F + Mth.m_14089_(limbSwing * 0.6662f) * 0.7F * limbSwingAmount;
        FrontLegL3.f_104203_ = Math.max(0.15707964F + Mth.m_14089_(limbSwing * 0.6662f) * 3.0F * limbSwingAmount, 0.0F);
    }

    /**
     * Head values come straight from the angle arguments. The tail term here uses f_19797_ * 0.05,
     * a different rate from the 0.0362 that m_6839_ uses.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Multiplying by π/180 converts degrees to radians, so a headPitch of 30 gives about
        // 0.5236. Only HeadBase is written, and since it hangs off the root, the neck parts under
        // BodyBase1 do not follow it.
        HeadBase.f_104203_ = headPitch * ((float) Math.PI / 180F);
        HeadBase.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        // TailBase is assigned here, but the four segments below add to their values. Each segment
        // ends up with its m_6839_ term plus this one, while TailBase keeps only this term in this
        // field.
        TailBase.f_104203_ = Mth.m_14089_(entity.f_19797_ * 0.05f) * 0.05f;
        // Using += adds to whatever the field already holds. The result stays bounded only if
        // m_6839_ reassigns these fields between calls to this method.
        Tail1.f_104203_ += Mth.m_14089_(entity.f_19797_ * 0.05f) * 0.05f;
        Tail2.f_104203_ += Mth.m_14089_(entity.f_19797_ * 0.05f) * 0.05f;
        Tail3.f_104203_ += Mth.m_14089_(entity.f_19797_ * 0.05f) * 0.05f;
        Tail4.f_104203_ += Mth.m_14089_(entity.f_19797_ * 0.05f) * 0.05f;
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
