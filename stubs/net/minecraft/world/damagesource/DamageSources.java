package net.minecraft.world.damagesource;
// Stand-in for Minecraft 1.20.1.
public class DamageSources {
    /**
     * Returns a fixed string here, whereas Minecraft's methods in this class return a
     * DamageSource.
     */
    public String m_269425_() {
        return "magic";
    }
}
