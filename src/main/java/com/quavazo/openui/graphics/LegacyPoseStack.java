/*
 * Tracks a 2D scale-and-translate pose alongside the GL matrix stack, so x() and y() can map local
 * GUI coordinates to screen coordinates. With nativeDrawing on, each push, pop, translate and
 * scale is also sent to GlStateManager; the package-private constructor can turn that off. Pushes
 * and pops must balance, and unwind() pops what is left.
 */
package com.quavazo.openui.graphics;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.renderer.GlStateManager;

public final class LegacyPoseStack {
    private final Deque<double[]> stack = new ArrayDeque<>();
    private final boolean nativeDrawing;
    // scaleX, scaleY, translateX, translateY
    private double[] pose = new double[] { 1, 1, 0, 0 };

    public LegacyPoseStack() {
        this(true);
    }

    LegacyPoseStack(boolean nativeDrawing) {
        this.nativeDrawing = nativeDrawing;
    }

    public void pushPose() {
        // A copy is pushed because translate and scale change pose in place and must not alter the
        // saved entry.
        this.stack.push(this.pose.clone());
        if (this.nativeDrawing) {
            GlStateManager.func_179094_E();
        }
    }

    public void popPose() {
        if (this.stack.isEmpty()) {
            throw new IllegalStateException("Unbalanced GUI transform");
        }
        this.pose = this.stack.pop();
        if (this.nativeDrawing) {
            GlStateManager.func_179121_F();
        }
    }

    public void translate(double x, double y, double z) {
        // The offset is multiplied by the current scale. After scale(2, 2, 1), translate(5, 0, 0)
        // adds 10, and x(3) then returns 2 * 3 + 10 = 16. The z value only reaches GL.
        this.pose[2] += this.pose[0] * x;
        this.pose[3] += this.pose[1] * y;
        if (this.nativeDrawing) {
            GlStateManager.func_179137_b(x, y, z);
        }
    }

    public void scale(float x, float y, float z) {
        this.pose[0] *= x;
        this.pose[1] *= y;
        if (this.nativeDrawing) {
            GlStateManager.func_179152_a(x, y, z);
        }
    }

    void unwind() {
        while (!this.stack.isEmpty()) {
            // Each pop also pops the GL matrix, keeping both stacks at the same depth.
            this.popPose();
        }
        this.pose = new double[] { 1, 1, 0, 0 };
    }

    double x(double value) {
        return this.pose[0] * value + this.pose[2];
    }

    double y(double value) {
        return this.pose[1] * value + this.pose[3];
    }
}
