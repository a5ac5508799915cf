package com.galsato.weirdmobs.entities.mobs.rabbitwolf;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ColorableAgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class RabbitWolfModel<T extends RabbitWolfEntity> extends ColorableAgeableListModel<T> 
{
    private static final String REAL_HEAD = "real_head";
    private static final String UPPER_BODY = "upper_body";
    private static final String REAL_TAIL = "real_tail";
    private static final int LEG_SIZE = 8;
    private static final float REAR_JUMP_ANGLE = 50.0F;
    private static final float FRONT_JUMP_ANGLE = -40.0F;
    private static final String LEFT_HAUNCH = "left_haunch";
    private static final String RIGHT_HAUNCH = "right_haunch";
    
    private final ModelPart head;
    private final ModelPart lefthindleg1;    
	private final ModelPart body;
	private final ModelPart rightfrontleg;
	private final ModelPart righthindleg1;
	private final ModelPart leftfrontleg;
	private final ModelPart tail;
    
	private final ModelPart mounth;
    private final ModelPart leftear;
    private final ModelPart rightear;
	private final ModelPart nose;
	
    private final ModelPart lefthindleg2;
    private final ModelPart righthindleg2;
    
    private float jumpRotation;
  	private static final float NEW_SCALE = 0.6F;

	
  	
  	public RabbitWolfModel(ModelPart root) {
  		this.head = root.m_171324_("head");     
  		this.mounth = head.m_171324_("mounth");
        this.nose = head.m_171324_("nose");    
  		this.rightear = head.m_171324_("rightear");
  		this.leftear = head.m_171324_("leftear");        
        this.body = root.m_171324_("body");
        this.righthindleg1 = root.m_171324_("righthindleg1");        
        this.lefthindleg1 = root.m_171324_("lefthindleg1");
        this.righthindleg2 = this.righthindleg1.m_171324_("righthindleg2");        
        this.lefthindleg2 = this.lefthindleg1.m_171324_("lefthindleg2");
        this.rightfrontleg = root.m_171324_("rightfrontleg");
        this.leftfrontleg = root.m_171324_("leftfrontleg");            
        this.tail = root.m_171324_("tail");
  	
  	}
  	
    
  	public static LayerDefinition create() 
  	{
  		MeshDefinition meshdefinition = new MeshDefinition();
  		PartDefinition partroot = meshdefinition.m_171576_();
  	  		
  		PartDefinition head = partroot.m_171599_("head", CubeListBuilder.m_171558_()
  				.m_171514_(0, 0).m_171481_(-3.5F, -4.0F, -5.0F, 7.0F, 6.0F, 4.0F), 
  				PartPose.m_171419_(0.0F, 14.0F, -1.0F));
  		head.m_171599_("leftear", CubeListBuilder.m_171558_()
  				.m_171514_(58, 0).m_171480_().m_171481_(1.5F, -9.0F, -2.0F, 2.0F, 5.0F, 1.0F), 
  				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2617994F, 0.0F));  		
  		head.m_171599_("rightear", CubeListBuilder.m_171558_()
  				.m_171514_(58, 0).m_171481_(-3.5F, -9.0F, -2.0F, 2.0F, 5.0F, 1.0F),
  				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2617994F, 0.0F));
  		head.m_171599_("nose", CubeListBuilder.m_171558_()
  				.m_171514_(0, 0).m_171481_(-0.5F, -2.5F, -8.5F, 1.0F, 1.0F, 1.0F), 
  				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
  		head.m_171599_("mounth", CubeListBuilder.m_171558_()
  				.m_171514_(22, 0).m_171481_(-2.0F, -1.0F, -8.0F, 4.0F, 3.0F, 3.0F),
  				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
  		
  		partroot.m_171599_("body", CubeListBuilder.m_171558_()
  				.m_171514_(24, 14).m_171481_(-4.0F, -2.0F, -11.0F, 8.0F, 6.0F, 12.0F), 
  				PartPose.m_171423_(0.0F, 17.0F, 8.0F, -0.34906584F, 0.0F, 0.0F));
  		PartDefinition righthindleg1 = partroot.m_171599_("righthindleg1", CubeListBuilder.m_171558_()
  				.m_171514_(16, 6).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 5.0F, 6.0F), 
  				PartPose.m_171423_(-3.5F, 17.1F, 3.2F, -0.36651915F, 0.0F, 0.0F));
  		righthindleg1.m_171599_("righthindleg2", CubeListBuilder.m_171558_()
  				.m_171514_(46, 6).m_171481_(-0.99F, 5.8F, -3.1F, 2.0F, 1.0F, 7.0F), 
  				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.36651915F, 0.0F, 0.0F));
  		PartDefinition lefthindleg1 = partroot.m_171599_("lefthindleg1", CubeListBuilder.m_171558_()
  				.m_171514_(16, 6).m_171480_().m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 5.0F, 6.0F), 
  				PartPose.m_171423_(3.5F, 17.1F, 3.2F, -0.36651915F, 0.0F, 0.0F));
  		lefthindleg1.m_171599_("lefthindleg2", CubeListBuilder.m_171558_()
  				.m_171514_(46, 6).m_171480_().m_171481_(-1.01F, 5.8F, -3.1F, 2.0F, 1.0F, 7.0F), 
  				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.36651915F, 0.0F, 0.0F));
  		partroot.m_171599_("rightfrontleg", CubeListBuilder.m_171558_()
  				.m_171514_(0, 22).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F), 
  				PartPose.m_171423_(-2.9F, 16.0F, -1.0F, -0.19198622F, 0.0F, 0.0F));
  		partroot.m_171599_("leftfrontleg", CubeListBuilder.m_171558_()
  				.m_171514_(0, 22).m_171480_().m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F), 
  				PartPose.m_171423_(2.9F, 16.0F, -1.0F, -0.19198622F, 0.0F, 0.0F));
  		partroot.m_171599_("tail", CubeListBuilder.m_171558_()
  				.m_171514_(9, 23).m_171481_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F), 
  				PartPose.m_171423_(0.0F, 17.0F, 8.6F, -0.7827802F, 0.0F, 0.0F));
  	
  		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
  		
  	}
    
    @Override
    protected Iterable<ModelPart> m_5607_() {
        return ImmutableList.of(this.head);
    }

    @Override
    protected Iterable<ModelPart> m_5608_() {
        return ImmutableList.of(this.body, this.righthindleg1, this.lefthindleg1, this.rightfrontleg, this.leftfrontleg, this.tail);
    }

 
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) { 
        // Babies draw the head at a larger relative scale than the body
    	if (this.f_102610_) {        	
            float f = 1.5F;
        	float smallScale = 0.56666666F;
        	poseStack.m_85836_();        	
        	poseStack.m_85841_(smallScale, smallScale, smallScale);
            poseStack.m_85837_(0.0D, 1.375D, (double)0.125F);
            ImmutableList.of(this.head).forEach((model) -> {
                model.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            });
            poseStack.m_85849_();
            float middleScale = 0.4F;
            poseStack.m_85836_();
            poseStack.m_85841_(middleScale, middleScale, middleScale);
            poseStack.m_85837_(0.0D, 2.25D, 0.0D);
            ImmutableList.of(this.leftfrontleg, this.rightfrontleg, this.lefthindleg1, this.righthindleg1, this.body, this.tail).forEach((model) -> {
                model.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            });
            poseStack.m_85849_();
        } 
        else 
        {
        	poseStack.m_85836_();
        	poseStack.m_85841_(NEW_SCALE, NEW_SCALE, NEW_SCALE);
        	float f = 1.0F;
        	poseStack.m_85837_(0.0D, (double)f, 0.0D);
            	
            ImmutableList.of(this.leftfrontleg, this.rightfrontleg, this.lefthindleg1, this.righthindleg1, this.body, this.head, this.tail).forEach((model) -> {
            	model.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            });
        
            poseStack.m_85849_();

        }      
    }

  	
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
  
    	float f = ageInTicks - (float) entity.f_19797_;
    	float newJumpCompletion = entity.getJumpCompletion(f);
        this.head.f_104203_ = headPitch * 0.017453292F;
        this.head.f_104204_ = netHeadYaw * 0.017453292F;        
        this.jumpRotation =  Mth.m_14031_(newJumpCompletion * 3.1415927F);

        this.lefthindleg1.f_104203_ = ((this.jumpRotation * 50.0F) - 21.0F) * 0.017453292F;
        this.righthindleg1.f_104203_ = ((this.jumpRotation * 50.0F) - 21.0F) * 0.017453292F;
        this.lefthindleg2.f_104203_ = 0.36651915F;
        this.righthindleg2.f_104203_ = 0.36651915F;
        this.leftfrontleg.f_104203_ = ((this.jumpRotation * -40.0F) - 11.0F) * 0.017453292F;
        this.rightfrontleg.f_104203_ = ((this.jumpRotation * -40.0F) - 11.0F) * 0.017453292F;
    }

   @Override
	public void m_6839_(T entity, float f1, float f2, float f3 ) {	
		super.m_6839_(entity, f1, f2, f3);

		this.jumpRotation =  Mth.m_14031_(entity.getJumpCompletion(f3) * 3.1415927F);
	}
}
