/*
 * Extends the icon list item with a side text view that stays in step with the base class. The
 * side text joins the content description, its visibility follows the oversize layout mode, and it
 * follows the enabled state. applyAttributes runs the base setup first, then sets the text's end
 * padding and finds the side text.
 */
package com.google.android.apps.tycho.widget.listitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.ims.message.rbm.R;

import unnamed.ViewVisibility;

/**
 * A {@link IconListItem} that displays text at the side of the view group.
 */
public class IconSideTextListItem extends IconListItem {
    private TextView sideText;

    public IconSideTextListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final String buildContentDescription() {
        // Joins the base description and the side text with ". ", skipping empty parts: "Data" and
        // "2 GB" give "Data. 2 GB", while an empty side text gives just "Data".
        CharSequence[] texts = {super.buildContentDescription(), sideText.getText()};

        StringBuilder builder = new StringBuilder();
        for (CharSequence text : texts) {
            if (!TextUtils.isEmpty(text)) {
                if (builder.length() != 0) {
                    builder.append(". ");
                }
                builder.append(text);
            }
        }
        return builder.toString();
    }

    @Override
    protected final void applyAttributes(Context context, TypedArray attrs) {
        super.applyAttributes(context, attrs);

        // Set the end padding of the text
        textView
                .setPaddingRelative(
                        textView.getPaddingStart(),
                        textView.getPaddingTop(),
                        getResources()
                                .getDimensionPixelOffset(2131165691),
                        textView.getPaddingBottom());

        // The base applyAttributes already called setEnabled while this field was still null, so
        // the enabled state is reapplied once the side text exists.
        sideText = (TextView) findViewById(R.id.sideText);

        // Repeat the calls that we do in the superclass!
        setEnabled(isEnabled());
    }

    @Override
    protected final void updateIconLayout(boolean invertAlignment, View spannableView) {
        ViewVisibility.setVisible(sideText, invertAlignment);

        super.updateIconLayout(invertAlignment, spannableView);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Null while the base applyAttributes runs, because that method reaches this override
        // through setIconVisible.
        if (sideText != null) {
            sideText.setEnabled(enabled);
        }
    }

    @Override
    protected final int getLayoutResId() {
        return 2131558468;
    }
}
