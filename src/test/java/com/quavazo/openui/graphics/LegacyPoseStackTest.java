package com.quavazo.openui.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import net.minecraft.client.renderer.GlStateManager;
import org.junit.Test;

public class LegacyPoseStackTest {
    @Test
    public void mapsThroughScaleThenTranslateAndPops() {
        int depth = GlStateManager.matrixDepth;
        // Built with false, the stack's pushes leave the GL depth unchanged, as the check after
        // pushPose shows.
        LegacyPoseStack stack = new LegacyPoseStack(false);
        stack.pushPose();
        stack.scale(2, 2, 1);
        stack.translate(5, 0, 0);
        // Scale 2, then translate 5, maps x 0 to (0 + 5) * 2 = 10: the translate acts in the
        // scaled space.
        assertEquals(10, stack.x(0), 0);
        assertEquals(depth, GlStateManager.matrixDepth);
        stack.popPose();
        assertEquals(0, stack.x(0), 0);
    }

    @Test
    public void unbalancedPopLeavesGlUntouched() {
        int depth = GlStateManager.matrixDepth;
        try {
            new LegacyPoseStack().popPose();
            fail("an unbalanced pop must throw");
        } catch (IllegalStateException expected) {
            assertEquals(depth, GlStateManager.matrixDepth);
        }
    }

    @Test
    public void unwindPopsGlAndResetsThePose() {
        int depth = GlStateManager.matrixDepth;
        LegacyPoseStack stack = new LegacyPoseStack();
        stack.translate(3, 4, 0);
        stack.pushPose();
        stack.pushPose();
        assertEquals(depth + 2, GlStateManager.matrixDepth);
        stack.unwind();
        assertEquals(depth, GlStateManager.matrixDepth);
        // unwind pops both GL levels and resets the pose, so y 1 maps to 1 rather than 1 + 4.
        assertEquals(1, stack.y(1), 0);
    }
}
