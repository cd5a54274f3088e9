/*
 * Setters shared by the round layouts for corner radii, circle mode, and border width and color.
 */
package com.zenvitor.widget.layout;

public interface RoundLayout {
    void setBorder(float width, int color);

    void setBorderColor(int color);

    void setBorderWidth(float width);

    void setIsCircle(boolean isCircle);

    void setRadius(float radius);

    void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
