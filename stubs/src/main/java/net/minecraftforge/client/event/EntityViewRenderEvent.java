// Stand-in for Forge's EntityViewRenderEvent: FOVModifier lets handlers change the field of view each frame.
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, carries no renderer or partial tick, only camera and field of view.
 */
public abstract class EntityViewRenderEvent extends Event {
    private final Camera camera;

    protected EntityViewRenderEvent(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }

    public static class FOVModifier extends EntityViewRenderEvent {
        private double fov;

        public FOVModifier(Camera camera, double fov) {
            super(camera);
            this.fov = fov;
        }

        public double getFOV() {
            return fov;
        }

        public void setFOV(double fov) {
            this.fov = fov;
        }
    }
}
