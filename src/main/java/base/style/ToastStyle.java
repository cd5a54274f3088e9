/*
 * An immutable pair of toast text and background colours that compares by value.
 */
package base.style;

/**
 * @param textColor 字体颜色
 * @param backgroundColor   背景色
 */
public final class ToastStyle {
    public final int textColor;
    public final int backgroundColor;

    public ToastStyle(int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToastStyle)) {
            return false;
        }
        ToastStyle other = (ToastStyle) o;
        // Two styles are equal only when both colours match, which keeps equals in line with
        // hashCode.
        if (textColor != other.textColor) {
            return false;
        }
        return backgroundColor == other.backgroundColor;
    }

    @Override
    public int hashCode() {
        // Mixes both colours with multiplier 31. For example, textColor 1 and backgroundColor 2
        // give 1*31+2 = 33. Equal styles always give the same hash.
        return textColor * 31 + backgroundColor;
    }

    @Override
    public String toString() {
        return new StringBuilder("ToastStyle(textColor=").append(textColor).append(", backgroundColor=").append(backgroundColor).append(')')
                .toString();
    }
}
