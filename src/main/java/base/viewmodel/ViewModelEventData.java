/*
 * One immutable event that a view model sends to its page. The type chooses the action, and the
 * other fields give its data. A constructor bitmask swaps in defaults for any arguments left out.
 * equals, hashCode and toString cover all five fields.
 */
package base.viewmodel;

import base.style.ToastType;

import app.widget.animation.PageStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * @param type      事件类型
 * @param pageStatus    修改界面状态
 * @param title     title
 * @param desc  描述
 * @param toastType Toast 提示类型
 */
public final class ViewModelEventData {

    public final ViewModelEventType type;

    public final PageStatus pageStatus;

    public final String title;

    public final String desc;

    public final ToastType toastType;

    // defaults 的每一位表示对应参数改用默认值
    public ViewModelEventData(ViewModelEventType type, PageStatus pageStatus, String title, String desc, ToastType toastType, int defaults) {
        // Bits map in order: 1 for type, 2 for pageStatus, 4 for title, 8 for desc, 16 for
        // toastType. For example, defaults 24 (8+16) keeps the passed type, pageStatus and title,
        // and uses "" and INFO.
        if ((defaults & 1) != 0) {
            type = ViewModelEventType.EVENT_NONE;
        }
        if ((defaults & 2) != 0) {
            pageStatus = PageStatus.STATUS_SUCCEED;
        }
        if ((defaults & 4) != 0) {
            title = "";
        }
        if ((defaults & 8) != 0) {
            desc = "";
        }
        if ((defaults & 0x10) != 0) {
            toastType = ToastType.INFO;
        }
        this.type = type;
        this.pageStatus = pageStatus;
        this.title = title;
        this.desc = desc;
        this.toastType = toastType;
    }

    public ViewModelEventData() {
        // 31 sets all five bits, so every field gets its default: EVENT_NONE, STATUS_SUCCEED, "",
        // "" and INFO.
        this(null, null, null, null, null, 31);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewModelEventData)) {
            return false;
        }
        ViewModelEventData other = (ViewModelEventData) o;
        // The enum fields are compared by reference, since each enum constant has only one
        // instance.
        if (type != other.type) {
            return false;
        }
        if (pageStatus != other.pageStatus) {
            return false;
        }
        // The strings use null-aware equality, so two null titles count as equal.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, other.desc)) {
            return false;
        }
        return toastType == other.toastType;
    }

    @Override
    public int hashCode() {
        // Uses 31-based chaining in field order, so events that are equal always hash the same.
        int result = type.hashCode() * 31;
        result = (pageStatus.hashCode() + result) * 31;
        result = (title.hashCode() + result) * 31;
        result = (desc.hashCode() + result) * 31;
        return toastType.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ViewModelEventData(type=").append(type).append(", pageStatus=").append(pageStatus)
                .append(", title=").append(title).append(", desc=").append(desc).append(", toastType=").append(toastType).append(')')
                .toString();
    }
}
