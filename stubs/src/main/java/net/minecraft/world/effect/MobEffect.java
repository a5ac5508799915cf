// Stand-in for Minecraft's MobEffect: a kind of status effect (only its identity matters here).
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    protected MobEffect(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
