// Stand-in for YPKTabLayout (com.ypk.library): told which tab got selected.
package com.ypk.library.interfac;

public interface OnTabClickListener {

    void tabSelectedListener(int position);
}
