/*
 * Links a MagicIndicator tab strip to a ViewPager2. A page-change callback registered on the pager
 * forwards scroll state, scroll offsets and selected page to the indicator's navigator. The
 * indicator follows swipes and programmatic page changes without its own pager reference.
 */
package com.miterio.party.utils;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public final class ViewPager2Helper {
    public static final ViewPager2Helper.Companion Companion = new Companion(null);

    public ViewPager2Helper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call registers another callback and none is removed here. Binding the same pair
         * twice delivers every event twice, and the callback keeps the indicator reachable for the
         * pager's lifetime.
         */
        public final void bind(MagicIndicator indicator, final ViewPager2 viewPager2) {
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    // The navigator is looked up on each event instead of being captured. A
                    // navigator set after bind still receives events, and events are skipped while
                    // none is set.
                    IPagerNavigator navigator = indicator.getNavigator();
                    if (navigator != null) {
                        navigator.onPageScrollStateChanged(state);
                    }

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    IPagerNavigator navigator = indicator.getNavigator();
                    if (navigator != null) {
                        // Halfway from page 1 to page 2 arrives as position 1 with positionOffset
                        // 0.5, letting the navigator draw its indicator between the two tabs.
                        navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    IPagerNavigator navigator = indicator.getNavigator();
                    if (navigator != null) {
                        // Tells the navigator which page is now selected once the pager settles on
                        // it.
                        navigator.onPageSelected(position);
                    }

                }
            });
        }
    }
}
