// Stand-in for Minecraft's ModelPart: only what this mod calls; plain behaviour (a baked part tree, draws nothing).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    // x, y, z
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    // xRot, yRot, zRot
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;

    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    // getChild: a missing child throws, as in the game
    public ModelPart m_171324_(String name) {
        ModelPart child = this.children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    // loadPose
    public void m_171322_(PartPose pose) {
        this.f_104200_ = pose.x;
        this.f_104201_ = pose.y;
        this.f_104202_ = pose.z;
        this.f_104203_ = pose.xRot;
        this.f_104204_ = pose.yRot;
        this.f_104205_ = pose.zRot;
    }

    // setPos
    public void m_104227_(float x, float y, float z) {
        this.f_104200_ = x;
        this.f_104201_ = y;
        this.f_104202_ = z;
    }

    // setRotation
    public void m_171327_(float xRot, float yRot, float zRot) {
        this.f_104203_ = xRot;
        this.f_104204_ = yRot;
        this.f_104205_ = zRot;
    }

    // copyFrom
    public void m_104315_(ModelPart other) {
        this.f_104200_ = other.f_104200_;
        this.f_104201_ = other.f_104201_;
        this.f_104202_ = other.f_104202_;
        this.f_104203_ = other.f_104203_;
        this.f_104204_ = other.f_104204_;
        this.f_104205_ = other.f_104205_;
    }

    // translateAndRotate: moves the stack to this part's pivot and turns it by the part's angles
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_85837_(this.f_104200_ / 16.0F, this.f_104201_ / 16.0F, this.f_104202_ / 16.0F);
        if (this.f_104205_ != 0.0F) {
            poseStack.m_85845_(new Quaternion(Vector3f.f_122227_, this.f_104205_, false));
        }
        if (this.f_104204_ != 0.0F) {
            poseStack.m_85845_(new Quaternion(Vector3f.f_122225_, this.f_104204_, false));
        }
        if (this.f_104203_ != 0.0F) {
            poseStack.m_85845_(new Quaternion(Vector3f.f_122223_, this.f_104203_, false));
        }
    }

    // render: walks the tree with the pose stack; cubes are not drawn
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        this.m_104299_(poseStack);
        for (ModelPart child : this.children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }
}
