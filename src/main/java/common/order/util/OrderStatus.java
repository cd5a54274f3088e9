/*
 * Maps order state codes to the status text shown for them.
 */
package common.order.util;

/**
 * Order state codes and the text each shows: 2052 unpaid, 2054 to ship, 2056 to receive, 2058 done.
 */
public final class OrderStatus {
    private OrderStatus() {
    }

    public static String getStatusText(int orderState) {
        switch (orderState) {
            case 2052: return "待付款";
            case 2054: return "待发货";
            case 2056: return "待收货";
            case 2058: return "已完成";
            // Any other code, 0 included, gives an empty string rather than null.
            default: return "";
        }
    }
}
