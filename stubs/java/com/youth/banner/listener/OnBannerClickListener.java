// A stand-in for banner 1.x's click listener (com.youth.banner), which no registry serves.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /** position is 1-based. */
    void OnBannerClick(int position);
}
