package app.attrs;

import com.miterio.party.R;

// 属性资源 id 数组
public final class AttrIds {
    /**
     * Attribute id arrays, each in ascending order. mineTopMenuAttrs and mineMenuAttrs share two
     * ids, so an edit to one id may affect both.
     */
    public static final int[] selectBtnAttrs = {
            R.attr.normalImage, R.attr.selectClickable, R.attr.selectChecked, R.attr.selectedImage
    };

    public static final int[] iconTextAttrs = {
            R.attr.itIcon, R.attr.itText
    };

    public static final int[] mineTopMenuAttrs = {
            R.attr.menuIcon, R.attr.menuNumber, R.attr.menuTitle
    };

    public static final int[] mineMenuAttrs = {
            R.attr.showLine, R.attr.menuIcon, R.attr.menuTitle
    };

    public static final int[] headerAttrs = {
            R.attr.headerTitle
    };

    public static final int[] arcImageAttrs = {
            R.attr.arcHeight, R.attr.arcColor
    };
}
