/*
 * Toast kinds that an event carries to choose how its toast is shown.
 */
package base.style;

public enum ToastType {

    INFO,

    ERROR,

    SUCCESS,

    WARNING,

    NORMAL
}
