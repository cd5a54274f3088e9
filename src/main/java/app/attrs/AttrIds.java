package app.attrs;

// 属性资源 id 数组
public final class AttrIds {
    /**
     * Attribute id arrays, each in ascending order. iconAttrs and titleAttrs share two ids, so an
     * edit to one id may affect both.
     */
    public static final int[] shapeAttrs = {
            2130903341, 2130903504, 2130903508, 2130903822
    };

    public static final int[] indicatorAttrs = {
            2130903484, 2130903925
    };

    public static final int[] iconAttrs = {
            2130903703, 2130903704, 2130903705
    };

    public static final int[] titleAttrs = {
            2130903509, 2130903703, 2130903705
    };

    public static final int[] badgeAttrs = {
            2130903977
    };

    public static final int[] tabAttrs = {
            2130903097, 2130903111
    };
}
