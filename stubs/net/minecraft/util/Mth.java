package net.minecraft.util;
// Stand-in for Minecraft 1.20.1.
public class Mth {
    public static float m_14177_(float degrees) {
        float wrapped = degrees % 360.0f;
        if (wrapped >= 180.0f) wrapped -= 360.0f;
        if (wrapped < -180.0f) wrapped += 360.0f;
        return wrapped;
    }
}
