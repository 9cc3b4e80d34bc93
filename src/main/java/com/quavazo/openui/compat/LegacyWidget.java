/*
 * Holds the position, size, visibility and active flags that subclasses and callers read and write
 * directly.
 */
package com.quavazo.openui.compat;

public abstract class LegacyWidget {
    public boolean active = true;
    public boolean visible = true;
    public int x;
    public int y;
    public int width;
    public int height;
}
