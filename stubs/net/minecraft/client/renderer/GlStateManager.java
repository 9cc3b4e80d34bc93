package net.minecraft.client.renderer;

/**
 * Stand-in for the game's GL state cache. There is no GL here: it keeps only the matrix depth,
 * where a run can read it.
 */
public class GlStateManager {
    public static int matrixDepth;

    public static void func_179094_E() {
        matrixDepth++;
    }

    public static void func_179121_F() {
        matrixDepth--;
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }
}
