/*
 * Feeds a MagicIndicator CommonNavigator with one colour-transition title per string in `titles`
 * and a single line indicator. The navigator sizes the strip with getCount, asks getTitleView once
 * per index, and calls getIndicator for the underline. All three read the same list, so the count
 * and the titles agree only while that list is unchanged.
 */
package app.indicator;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.miterio.party.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Held by reference, so any later edit to the caller's list is seen by every later call here.
     */
    public final ArrayList<String> titles;



    /**
     * 顶部导航的title
     */
    public TitleNavigatorAdapter(ArrayList<String> title) {
        this.titles = title;
    }



    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT makes the line as wide as the title text instead of the full tab
        // width.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
        // The normal and selected colours are the two ends of the blend the view animates between
        // while the pager scrolls.
        pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
        pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_2A2A2A));
        // The navigator passes an index from 0 to getCount()-1. A list shrunk in the meantime
        // makes this get throw IndexOutOfBoundsException.
        pagerTitleView.setText(this.titles.get(index));
        return pagerTitleView;
    }
}
