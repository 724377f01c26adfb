// Stand-in for XBanner's banner item base: an item names the image it shows.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    /** The image of this banner (an address or a resource). */
    public abstract Object getXBannerUrl();
}
