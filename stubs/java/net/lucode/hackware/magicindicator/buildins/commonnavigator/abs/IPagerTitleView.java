// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, served by no registry here): one tab title; enter/leave carry the scroll fraction.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * MagicIndicator's onEnter and onLeave also take a leftToRight flag.
     */
    void onEnter(int index, int totalCount, float enterPercent);

    void onLeave(int index, int totalCount, float leavePercent);
}
