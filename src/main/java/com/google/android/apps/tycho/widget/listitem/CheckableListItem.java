package com.google.android.apps.tycho.widget.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BaseCheckableListItem;

/**
 * A list item with a checkable widget.
 * <p>
 * Click listeners are not supported; use setOnCheckedChangeListener instead.
 * If you want to set a {@link View.OnClickListener} use the button variant of this instead.
 */
public class CheckableListItem extends BaseCheckableListItem {
    public CheckableListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always throws, even for a null listener; ButtonCheckableListItem is the variant that accepts
     * one.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        throw new UnsupportedOperationException("Use setOnCheckedChangeListener instead");
    }
}
