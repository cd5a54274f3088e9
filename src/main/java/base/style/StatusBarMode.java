package base.style;

/**
 * Reordering the constants changes ordinal() and the order of values() for any code that relies on
 * them.
 */
public enum StatusBarMode {

    /** 默认状态栏 */
    DEFAULT,

    /** 沉浸 状态栏、标题栏 */
    IMMERSION,

    /** 只沉浸 状态栏 */
    STATUS_BAR_IMMERSION
}
