// Stand-in for Matisse (com.zhihu.matisse, served by no registry here): where captured pictures would be shared.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    /**
     * Both arguments are dropped here. Matisse keeps them to share captured photos through that
     * FileProvider authority.
     */
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
