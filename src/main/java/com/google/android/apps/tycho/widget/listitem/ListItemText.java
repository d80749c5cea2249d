package com.google.android.apps.tycho.widget.listitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.ims.message.rbm.R;

import unnamed.BaseListItemText;
import unnamed.PaddingBuilder;
import unnamed.PaddingCalculator;
import unnamed.TextViewHelper;
import unnamed.ViewUtils;
import unnamed.ListItemAttrs;

/**
 * A view that encapsulates and lays out the stacked text title and text
 * subtitle used in list items.
 */
public class ListItemText extends BaseListItemText {
    private TextViewHelper titleHelper, subtitleHelper;

    /** Contains both, the title and the subtitle in that order */
    private TextView[] textViews;

    /** The paddings for the container view */
    private final PaddingCalculator paddingCalculator;

    private TextView titleView;
    private TextView subtitleView;

    public ListItemText(Context c, AttributeSet attrs) {
        super(c, attrs, true);

        // Set the default paddings.
        PaddingBuilder paddingBuilder = new PaddingBuilder(c);
        // Start and end both default to the same theme inset that IconListItem uses for the icon's
        // start margin.
        paddingBuilder.endPadding = paddingBuilder.startPadding =
                ViewUtils.resolveDimension(getContext(), 2130968939);
        paddingCalculator = new PaddingCalculator(paddingBuilder);

        final TypedArray attributes =
                c.getTheme().obtainStyledAttributes(attrs, ListItemAttrs.ATTRS, 0, 0);
        try {
            // Inflated into this view before any lookups, so the title and subtitle views exist
            // below.
            LayoutInflater.from(c).inflate(2131558471, this, true);

            titleView = (TextView) findViewById(R.id.title);
            subtitleView = (TextView) findViewById(R.id.subtitle);
            textViews = new TextView[] {titleView, subtitleView};

            titleHelper = new TextViewHelper(this, titleView);
            subtitleHelper = new TextViewHelper(this, subtitleView);

            // Index 14 is the title and index 7 the subtitle. The subtitle is always set, so
            // without the attribute it is set to null and hidden.
            if (attributes.hasValue(14)) {
                setTitle(attributes.getString(14));
            }
            if (attributes.hasValue(7)) {
                setSubtitle(attributes.getString(7));
            } else {
                setSubtitle(null);
            }
        } finally {
            attributes.recycle();
        }
    }

    /**
     * With title "Plan", subtitle "Active" and action "Double tap", this gives "Plan Double tap.
     * Active".
     */
    public final String buildAccessibilityText(String itemAction) {
        // Joins the descriptions (or texts) of the title and the subtitle
        StringBuilder builder = new StringBuilder();
        for (TextView view : textViews) {
            CharSequence contentDescription = view.getContentDescription();
            // A non-null content description replaces the text. An empty one leaves that view out
            // of the result entirely.
            if (contentDescription == null) {
                contentDescription = view.getText();
            }
            if (!TextUtils.isEmpty(contentDescription)) {
                boolean appended = builder.length() != 0;
                if (appended) {
                    builder.append(". ");
                }

                builder.append(contentDescription);
                if (!appended && !TextUtils.isEmpty(itemAction)) {
                    // The action follows the first non-empty text.
                    builder.append(" ").append(itemAction);
                }
            }
        }
        return builder.toString();
    }

    @Override
    public final boolean isSubtitleVisible() {
        return subtitleView.getVisibility() == View.VISIBLE;
    }

    /**
     * Applies the default paddings on top of the current padding, only once.
     */
    @Override
    protected final void onFinishInflate() {
        // The flag stops a repeated onFinishInflate from adding the defaults twice. Only start and
        // end receive default values.
        if (!paddingCalculator.applied) {
            setPaddingRelative(
                    paddingCalculator.adjust(getPaddingStart(), paddingCalculator.startPadding),
                    paddingCalculator.adjust(getPaddingTop(), -1),
                    paddingCalculator.adjust(getPaddingEnd(), paddingCalculator.endPadding),
                    paddingCalculator.adjust(getPaddingBottom(), -1));
            paddingCalculator.applied = true;
        }
        super.onFinishInflate();
    }

    /**
     * Sets the title of this list item.
     */
    public final void setTitle(CharSequence title) {
        titleView.setText(title);
        TextViewHelper.refresh(titleHelper);
    }

    /**
     * Sets the subtitle text of the list item. To hide the subtitle view call this method with a
     * null reference.
     *
     * @param subtitle A string, spannable or null.
     */
    public final void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);

        // Test if we should use this view
        boolean subtitleUsed = !TextUtils.isEmpty(subtitleView.getText());
        // Visibility follows the text the view holds after setText, so an empty string hides the
        // subtitle just as null does.
        ViewUtils.setVisible(subtitleView, subtitleUsed);

        TextViewHelper.refresh(subtitleHelper);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        titleHelper.setEnabled(enabled);
        subtitleHelper.setEnabled(enabled);
    }
}
