// Stand-in for MagicIndicator's indicator contract: a View drawn over the whole title row and told
// the horizontal span of the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    /** left and right are the selected title's edges in the title row, in pixels. */
    void onSelectedSpan(int left, int right);
}
