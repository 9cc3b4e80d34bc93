/*
 * Checks parsing a name into namespace and path: a bare path gets the minecraft namespace, and
 * malformed input gives null.
 */
package com.quavazo.openui.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LegacyResourcesTest {
    @Test
    public void parsesNamespaceAndBarePath() {
        assertEquals("openui:textures/gui/a_b.png", LegacyResources.tryParse("openui:textures/gui/a_b.png").toString());
        assertEquals("minecraft:stone", LegacyResources.tryParse("stone").toString());
    }

    @Test
    public void rejectsMalformedNames() {
        // An empty side, a second colon, an upper-case letter on either side, and null are each
        // refused.
        for (String bad : new String[] { null, "a:", ":a", "a:b:c", "Openui:a", "a:Stone" }) {
            assertNull(bad, LegacyResources.tryParse(bad));
        }
    }
}
