// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, served by no registry here): the view drawn behind the titles that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * MagicIndicator's indicator gets PositionData lists through onPositionDataProvide, not title
 * views.
 */
public interface IPagerIndicator {
    /** The title views, laid out in the same coordinates as the indicator. */
    void onTitlesLaidOut(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
