// Stand-in for XPopup (com.lxj:xpopup, served by no registry here): the confirm popup's listener.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
