// Stand-in for RollViewPager's HintView (com.jude:rollviewpager, not served on Maven Central):
// the page indicator a RollPagerView shows. Only the members the app calls.
package com.jude.rollviewpager;

public interface HintView {

    /** Lays out the indicator for [length] pages; [gravity] places it in the pager. */
    void initView(int length, int gravity);

    /** Marks page [current] as the shown one. */
    void setCurrent(int current);
}
