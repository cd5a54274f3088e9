// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, served by no registry here): a line under the current title (its full width, or its text's in MODE_WRAP_CONTENT) that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    /**
     * The paint keeps its default colour, because this stub offers no setColors as MagicIndicator
     * does.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<View> titles = new ArrayList<>();
    private int mode;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        this.titles = titles;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || position >= titles.size()) return;
        float[] from = span(position);
        float[] to = span(Math.min(position + 1, titles.size() - 1));
        // The height is fixed at 3dp here. There is no setLineHeight, and no MODE_EXACTLY beside
        // the two modes.
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(from[0] + (to[0] - from[0]) * offset, getHeight() - height,
                from[1] + (to[1] - from[1]) * offset, getHeight(), paint);
    }

    private float[] span(int index) {
        View title = titles.get(index);
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float half = text.getPaint().measureText(text.getText().toString()) / 2;
            float centre = (title.getLeft() + title.getRight()) / 2f;
            return new float[]{centre - half, centre + half};
        }
        return new float[]{title.getLeft(), title.getRight()};
    }
}
