// Stand-in for Minecraft's DifficultyInstance: the difficulty at a place (no local time or moon factors here).
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty difficulty;
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty difficulty) {
        this.difficulty = difficulty;
        this.effectiveDifficulty = difficulty == Difficulty.PEACEFUL ? 0.0F : 0.75F * difficulty.ordinal();
    }

    /** getSpecialMultiplier: 0 up to an effective difficulty of 2, rising to 1 at 4. */
    public float m_19057_() {
        if (effectiveDifficulty < 2.0F) {
            return 0.0F;
        }
        return effectiveDifficulty > 4.0F ? 1.0F : (effectiveDifficulty - 2.0F) / 2.0F;
    }
}
