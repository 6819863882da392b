// Stand-in for NewbieGuide (com.app.hubert.guide): told which guide page is shown.
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {

    void onPageChanged(int page);
}
