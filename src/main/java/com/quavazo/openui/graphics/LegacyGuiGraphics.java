/*
 * Wraps a MatrixStack so that GUI draw calls (fills, text, textured quads and items) use its
 * current pose, and keeps a stack of nested scissor rectangles. enableScissor maps a rectangle's
 * corners through the pose matrix into an axis-aligned box, intersects that box with the enclosing
 * clip, pushes it, and passes the new top to the scissor consumer. disableScissor pops and passes
 * the new top, or null once the stack is empty. The default consumer turns a rectangle into an
 * OpenGL scissor in window pixels, and the package-private constructor lets another consumer
 * receive the rectangles instead.
 */
package com.quavazo.openui.graphics;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector4f;
import net.minecraft.util.text.ITextComponent;

import org.lwjgl.opengl.GL11;

public final class LegacyGuiGraphics {
    private final MatrixStack pose;
    /**
     * Each entry is {left, top, right, bottom} in already-transformed coordinates, with right >=
     * left and bottom >= top; the head is the active clip.
     */
    private final Deque<int[]> clips = new ArrayDeque<>();
    private final Consumer<int[]> scissor;

    public LegacyGuiGraphics(MatrixStack pose) {
        this(pose, LegacyGuiGraphics::applyClip);
    }

    LegacyGuiGraphics(MatrixStack pose, Consumer<int[]> scissor) {
        this.pose = pose;
        this.scissor = scissor;
    }

    /**
     * Nothing is buffered by this class, so there is nothing to flush.
     */
    public void flush() {}
    public MatrixStack pose() { return pose; }
    public int guiWidth() { return Minecraft.func_71410_x().func_228018_at_().func_198107_o(); }
    public int guiHeight() { return Minecraft.func_71410_x().func_228018_at_().func_198087_p(); }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        AbstractGui.func_238467_a_(pose, x1, y1, x2, y2, color);
    }

    /**
     * The shadow flag picks which font method is called, and that method's return value is passed
     * straight back.
     */
    public int drawString(FontRenderer font, String text, int x, int y, int color, boolean shadow) {
        return shadow
                ? font.func_238405_a_(pose, text, x, y, color)
                : font.func_238421_b_(pose, text, x, y, color);
    }

    public int drawString(FontRenderer font, ITextComponent text, int x, int y, int color, boolean shadow) {
        return shadow
                ? font.func_243246_a(pose, text, x, y, color)
                : font.func_243248_b(pose, text, x, y, color);
    }

    public int drawString(FontRenderer font, IReorderingProcessor text, int x, int y, int color, boolean shadow) {
        return shadow
                ? font.func_238407_a_(pose, text, x, y, color)
                : font.func_238422_b_(pose, text, x, y, color);
    }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // Source size equals draw size on a 256x256 texture, so blit(t, 0, 0, 16, 32, 8, 8) copies
        // the 8x8 texels starting at (16, 32) unscaled.
        blit(texture, x, y, width, height, u, v, width, height, 256, 256);
    }

    public void blit(ResourceLocation texture, int x, int y, int width, int height,
            float u, float v, int sourceW, int sourceH, int textureW, int textureH) {
        // Binds the texture first and wraps the draw in blending, so blending is off afterwards
        // whatever its earlier state.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        RenderSystem.enableBlend();
        AbstractGui.func_238466_a_(pose, x, y, width, height, u, v,
                sourceW, sourceH, textureW, textureH);
        RenderSystem.disableBlend();
    }

    public void renderItem(ItemStack stack, int x, int y) {
        RenderSystem.pushMatrix();
        try {
            // The item renderer draws through RenderSystem's matrix stack rather than the
            // MatrixStack, so the pose matrix is multiplied onto it; the finally block keeps push
            // and pop balanced even if rendering throws.
            RenderSystem.multMatrix(pose.func_227866_c_().func_227870_a_());
            Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, x, y);
        } finally {
            RenderSystem.popMatrix();
        }
    }

    public void renderItemDecorations(FontRenderer font, ItemStack stack, int x, int y) {
        RenderSystem.pushMatrix();
        try {
            RenderSystem.multMatrix(pose.func_227866_c_().func_227870_a_());
            Minecraft.func_71410_x().func_175599_af().func_175030_a(font, stack, x, y);
        } finally {
            RenderSystem.popMatrix();
        }
    }

    /**
     * All four corners are transformed because scale or rotation can move any one of them to an
     * extreme. Flooring the minimums and ceiling the maximums keeps the box covering, so translate
     * (10,5) with scale 2 maps (0,0)-(4,3) to {10,5,18,11}.
     */
    static int[] transformedClip(MatrixStack pose, int x1, int y1, int x2, int y2) {
        float left = Float.POSITIVE_INFINITY, top = Float.POSITIVE_INFINITY;
        float right = Float.NEGATIVE_INFINITY, bottom = Float.NEGATIVE_INFINITY;
        for (int x : new int[] {x1, x2}) {
            for (int y : new int[] {y1, y2}) {
                Vector4f corner = new Vector4f(x, y, 0, 1);
                corner.func_229372_a_(pose.func_227866_c_().func_227870_a_());
                left = Math.min(left, corner.func_195910_a());
                top = Math.min(top, corner.func_195913_b());
                right = Math.max(right, corner.func_195910_a());
                bottom = Math.max(bottom, corner.func_195913_b());
            }
        }
        return new int[] {(int) Math.floor(left), (int) Math.floor(top),
                (int) Math.ceil(right), (int) Math.ceil(bottom)};
    }

    public void enableScissor(int x1, int y1, int x2, int y2) {
        int[] transformed = transformedClip(pose, x1, y1, x2, y2);
        x1 = transformed[0];
        y1 = transformed[1];
        x2 = transformed[2];
        y2 = transformed[3];
        // Intersecting with the parent keeps a nested clip inside its enclosing one.
        if (!clips.isEmpty()) {
            int[] parent = clips.peek();
            x1 = Math.max(x1, parent[0]);
            y1 = Math.max(y1, parent[1]);
            x2 = Math.min(x2, parent[2]);
            y2 = Math.min(y2, parent[3]);
        }
        // If there is no overlap, the max calls collapse the box to zero size instead of inverting
        // it, so a parent {0,0,10,10} and a child {20,0,30,10} give {20,0,20,10}.
        clips.push(new int[] {x1, y1, Math.max(x1, x2), Math.max(y1, y2)});
        scissor.accept(clips.peek());
    }

    public void disableScissor() {
        if (!clips.isEmpty()) {
            clips.pop();
        }
        // peek returns null on an empty deque, which turns scissoring off; an unmatched call still
        // sends null.
        scissor.accept(clips.peek());
    }

    private static void applyClip(int[] r) {
        if (r == null) {
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
            return;
        }
        // OpenGL counts scissor y from the bottom of the window, so GUI edges are scaled and
        // subtracted from the func_198091_l value. With scale 2, height 480 and r {10,20,50,60},
        // this gives glScissor(20, 360, 80, 80).
        double scale = Minecraft.func_71410_x().func_228018_at_().func_198100_s();
        int left = (int) Math.floor(r[0] * scale);
        int right = (int) Math.ceil(r[2] * scale);
        int bottom = (int) Math.floor(
                Minecraft.func_71410_x().func_228018_at_().func_198091_l()
                        - r[3] * scale);
        int top = (int) Math.ceil(
                Minecraft.func_71410_x().func_228018_at_().func_198091_l()
                        - r[1] * scale);
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // Clamping to zero keeps width and height non-negative, since glScissor rejects negative
        // sizes.
        GL11.glScissor(left, bottom, Math.max(0, right - left), Math.max(0, top - bottom));
    }
}
