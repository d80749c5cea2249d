package com.google.android.apps.tycho.widget.listitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.ims.message.rbm.R;

import unnamed.ButtonClickListener;
import unnamed.ViewUtils;

/**
 * A {@link CheckableListItem} that houses its widget as a button.
 * <p>
 * Unlike the superclass, a click listener can be set on the button version of a checkable.
 */
public class ButtonCheckableListItem extends CheckableListItem {
    private Button button;

    /**
     * The caller's listener. The button itself only ever gets buttonClickListener, or null when
     * this is null.
     */
    public View.OnClickListener clickListener;
    /**
     * A wrapper around the click listener
     */
    private final View.OnClickListener buttonClickListener = new ButtonClickListener(this);

    public ButtonCheckableListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int getLayoutResId() {
        // Only alignments 0 and 2 have a button layout; any other value throws here.
        switch (alignment) {
            case 0:
                return 2131558431;
            case 2:
                return 2131558432;
            default:
                throw new IllegalStateException("Unsupported Type: " + alignment);
        }
    }

    @Override
    protected final void applyAttributes(Context context, TypedArray attrs) {
        super.applyAttributes(context, attrs);
        // Runs after the superclass has applied its attributes, so no attribute can turn checkable
        // back on.
        checkable = false;
        requestLayout();

        button = (Button) findViewById(R.id.buttonView);

        // Set the extra margin that's not covered by the padding!
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) button.getLayoutParams();
        // Alignment 0 subtracts the button's own start padding from a fixed offset so the visible
        // edge lands on that offset. Alignment 2 uses the theme dimension unchanged.
        switch (alignment) {
            case 0:
                layoutParams.setMarginStart(button.getResources()
                        .getDimensionPixelOffset(2131165800)
                        - button.getPaddingStart());
                break;
            case 2:
                layoutParams.setMarginStart(ViewUtils.resolveDimension(button.getContext(),
                        2130968940));
                break;
            default:
                throw new IllegalStateException("Unsupported Type: " + alignment);
        }
    }

    /**
     * Replaces the superclass's rejection of click listeners. The button is only found in
     * applyAttributes, so this must not run before it.
     */
    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;

        // Clicks on the button go through the wrapper
        button.setOnClickListener(listener != null ? buttonClickListener : null);
    }
}
