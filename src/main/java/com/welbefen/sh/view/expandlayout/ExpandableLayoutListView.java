/*
 * Opens the tapped row's ExpandableLayout after closing any open one among the rows on screen. It
 * remembers the open row's position, so a second tap on that row leaves it closed.
 */
package com.welbefen.sh.view.expandlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A list whose rows hold an ExpandableLayout: tapping a row opens its content and closes the
 * content of the row that was open before.
 */
public class ExpandableLayoutListView extends ListView {

    /**
     * -1 means no row was opened by the last tap.
     */
    private int mOpenedPosition = -1;

    public ExpandableLayoutListView(Context context) {
        super(context);
        init();
    }

    public ExpandableLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getChildCount covers only the rows currently attached, not every adapter
                // position.
                for (int i = 0; i < getChildCount(); i++) {
                    ExpandableLayout layout = findExpandableLayout(getChildAt(i));
                    if (layout != null && layout.isOpened()) {
                        layout.hide();
                    }
                }
                ExpandableLayout clicked = findExpandableLayout(view);
                // Example: tapping row 3 with none open opens it and stores 3. Tapping row 3 again
                // leaves it closed and stores -1. Tapping row 5 instead closes row 3 and opens row
                // 5.
                if (clicked != null && mOpenedPosition != position) {
                    clicked.show();
                    mOpenedPosition = position;
                } else {
                    mOpenedPosition = -1;
                }
            }
        });
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order, and returns
     * the first match or null.
     */
    private ExpandableLayout findExpandableLayout(View view) {
        if (view instanceof ExpandableLayout) {
            return (ExpandableLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ExpandableLayout layout = findExpandableLayout(group.getChildAt(i));
                if (layout != null) {
                    return layout;
                }
            }
        }
        return null;
    }
}
