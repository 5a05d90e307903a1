// Stand-in for the baoyz SwipeMenuListView library: builds the menu for a row.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
