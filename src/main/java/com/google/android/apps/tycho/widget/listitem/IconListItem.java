/*
 * Lays out a list item with an optional icon beside its text, sizing, placing and tinting the icon
 * from theme attributes. The constructor reads an integer alignment from the theme.
 * applyAttributes then finds the icon view, sets its size and margins, loads the icon resource,
 * and sets up the tint and the icon's bitmap processor. On each measure, onMeasure turns the
 * alignment into a layout mode; only when that mode changes does it measure the icon and text to
 * see which is taller, and it passes the result to updateIconLayout. setEnabled and setIconVisible
 * share the iconOnly, tintStateful and tintColor state, which decides whether a disabled icon gets
 * a color filter.
 */
package com.google.android.apps.tycho.widget.listitem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.apps.tycho.widget.fife.FifeNetworkImageView;
import com.google.android.ims.message.rbm.R;

import java.util.List;

import unnamed.BaseListItem;
import unnamed.PathUtils;
import unnamed.ResourceUtils;
import unnamed.ViewUtils;
import unnamed.ViewVisibility;

/**
 * A {@link BaseListItem} that displays an icon in line with the text.
 */
public class IconListItem extends BaseListItem {
    /**
     * Assigned in applyAttributes before setIconVisible or setEnabled runs there, since both
     * dereference it.
     */
    private FifeNetworkImageView iconView;

    /** The alignment mode read from the theme */
    private final int alignment;

    // The last applied layout mode, so the layout is only updated when it changes.
    private Boolean checkedState;

    /** True if the tint list of the icon is stateful */
    private boolean tintStateful;

    /** True if the icon drawable is a state list drawable */
    private boolean iconOnly;

    /** The color filter applied to the disabled icon */
    private int tintColor;

    /**
     * Fails fast with IllegalArgumentException when the theme lacks the alignment attribute or,
     * after following references, resolves it to a non-integer type. Any integer passes this
     * check, but onMeasure accepts only 0, 1 and 2 and throws on any other value.
     */
    public IconListItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedValue alignTypedValue = new TypedValue();
        int alignAttr = 2130969118;
        if (!context.getTheme().resolveAttribute(alignAttr, alignTypedValue, true)
                || alignTypedValue.type < TypedValue.TYPE_FIRST_INT ||
                alignTypedValue.type > TypedValue.TYPE_LAST_INT) {
            throw new IllegalArgumentException(
                    "Theme is missing expected int " + ViewUtils.getAttributeName(context, alignAttr));
        }

        // Now we can grab the alignment attribute
        alignment = alignTypedValue.data;
    }

    /**
     * Order matters: tintColor and iconView are set before setIconVisible and the tint block,
     * because both end in setEnabled, which reads them.
     */
    @Override
    protected void applyAttributes(Context context, TypedArray attrs) {
        super.applyAttributes(context, attrs);

        TypedValue colorTypedValue = new TypedValue();
        int colorAttr = 2130969040;
        // Unlike the alignment check, this accepts only the color integer types, so tintColor is a
        // packed color value that setColorFilter can take directly.
        if (!context.getTheme().resolveAttribute(colorAttr, colorTypedValue, true)
                || colorTypedValue.type < TypedValue.TYPE_FIRST_COLOR_INT ||
                colorTypedValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
            throw new IllegalArgumentException(
                    "Theme is missing expected color " + ViewUtils.getAttributeName(context, colorAttr));
        }

        // Now we can grab the tint
        tintColor = colorTypedValue.data;

        iconView = (FifeNetworkImageView) findViewById(R.id.icon);

        // Start with setting the icon image size, rounded up to an even value
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
        int iconSize = ViewUtils.resolveDimension(iconView.getContext(), 2130969120);
        // Odd sizes gain one pixel: a resolved 9 px gives a 10 x 10 icon, while 10 px stays 10.
        layoutParams.width = layoutParams.height = iconSize + (iconSize % 2);

        // Set the margin that isn't covered by the padding!
        layoutParams.setMarginStart(
                ViewUtils.resolveDimension(iconView.getContext(), 2130968939));
        // Subtracts the pixel the rounding may have added, so the icon plus its end margin keeps
        // the same total width: with size 9 and end margin 16 this gives 10 + 15 = 25, the same as
        // 9 + 16.
        layoutParams.setMarginEnd(
                ViewUtils.resolveDimension(iconView.getContext(), 2130969119)
                        - ViewUtils.resolveDimension(iconView.getContext(), 2130969120) % 2);

        // Index 11 supplies the icon's drawable resource. Without it the icon is hidden and the
        // text takes the start margin instead (see setIconVisible).
        if (attrs.hasValue(11)) {
            int iconResourceId = attrs.getResourceId(11, 0);
            // Marks the icon iconOnly when the drawable is a StateListDrawable, which stops
            // setEnabled from color-filtering it when disabled.
            setIconVisible(/*visible=*/true,
                    ResourceUtils.getDrawable(getContext(), iconResourceId)
                            instanceof StateListDrawable);
            FifeNetworkImageView iconView = this.iconView;
            String imageUrl = null;
            // Skips reloading when the view already holds this resource id. Id 0 clears the image
            // through setImageBitmap(null) instead of resolving a resource.
            if (iconView.imageResourceId != iconResourceId) {
                iconView.defaultImageResId = iconResourceId;
                iconView.imageResourceId = iconResourceId;
                if (iconResourceId == 0) {
                    iconView.setImageBitmap(null);
                } else {
                    iconView.setImageResource(iconResourceId);
                }
            }

            // Build the sized image URL from the icon's layout size
            ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
            int width = iconParams.width;
            int height = iconParams.height;
            if (!TextUtils.isEmpty(null)) {
                StringBuilder options = new StringBuilder();
                options.append("rw");
                if (width > 0) {
                    if (options.length() != 0) {
                        options.append('-');
                    }
                    options.append('w');
                    options.append(width);
                }
                if (height > 0) {
                    if (options.length() != 0) {
                        options.append('-');
                    }
                    options.append('h');
                    options.append(height);
                }
                if (options.length() != 0) {
                    String sizeOptions = options.toString();
                    Uri uri = Uri.parse(null);
                    if (uri.getQueryParameter("fife") != null) {
                        throw new NullPointerException();
                    }
                    List segments = PathUtils.toList(PathUtils.SLASH_SPLITTER.split(uri.getPath()));
                    int segmentCount = segments.size();
                    if (segments.size() > 1 && ((String) segments.get(0)).equals("image")) {
                        segmentCount--;
                    }
                    String existingOptions;
                    if (segmentCount >= 4 && segmentCount <= 6) {
                        String path = uri.getPath();
                        List parts = PathUtils.toList(PathUtils.SLASH_SPLITTER.split(path));
                        if (!parts.isEmpty() && ((String) parts.get(0)).equals("image")) {
                            parts.remove(0);
                        }
                        int partCount = parts.size();
                        if (!path.endsWith("/") && partCount == 5) {
                            existingOptions = "";
                        } else if (partCount != 4) {
                            existingOptions = (String) parts.get(4);
                        } else {
                            existingOptions = "";
                        }
                    } else if (segmentCount == 1) {
                        List parts = PathUtils.toList(PathUtils.EQUALS_SPLITTER.split(uri.getPath()));
                        if (parts.size() > 1) {
                            existingOptions = (String) parts.get(1);
                        } else {
                            existingOptions = "";
                        }
                    } else {
                        existingOptions = "";
                    }
                    StringBuilder optionsBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(existingOptions)) {
                        optionsBuilder.append(existingOptions);
                        optionsBuilder.append('-');
                    }
                    String mergedOptions = optionsBuilder.append(sizeOptions).toString();
                    List pathSegments = PathUtils.toList(PathUtils.SLASH_SPLITTER.split(uri.getPath()));
                    int pathSegmentCount = pathSegments.size();
                    if (pathSegments.size() > 1 && ((String) pathSegments.get(0)).equals("image")) {
                        pathSegmentCount--;
                    }
                    if (pathSegmentCount >= 4 && pathSegmentCount <= 6) {
                        String path = uri.getPath();
                        List parts = PathUtils.toList(PathUtils.SLASH_SPLITTER.split(path));
                        boolean hadImagePrefix;
                        if (!parts.isEmpty() && ((String) parts.get(0)).equals("image")) {
                            parts.remove(0);
                            hadImagePrefix = true;
                        } else {
                            hadImagePrefix = false;
                        }
                        int partCount = parts.size();
                        boolean endsWith = path.endsWith("/");
                        if (!endsWith && partCount == 5) {
                            parts.add((String) parts.get(4));
                        }
                        if (partCount != 4) {
                            parts.set(4, mergedOptions);
                        } else {
                            parts.add(mergedOptions);
                        }
                        if (hadImagePrefix) {
                            parts.add(0, "image");
                        }
                        if (endsWith) {
                            parts.add("");
                        }
                        Uri.Builder uriBuilder = uri.buildUpon();
                        String joined = String.valueOf(TextUtils.join("/", parts));
                        uri = uriBuilder.path(joined.length() == 0 ? new String("/") : "/".concat(joined)).build();
                    } else if (pathSegmentCount == 1) {
                        String base = (String) PathUtils.toList(
                                PathUtils.EQUALS_SPLITTER.split(uri.getPath())).get(0);
                        String newPath = base + "=" + mergedOptions;
                        uri = uri.buildUpon().path(newPath).build();
                    }
                    imageUrl = PathUtils.uriToString(uri);
                }
            }
            // Throws IllegalStateException off the main thread, before the view's URL field is
            // written and a load is requested.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Must be invoked from the main thread.");
            }
            iconView.imageUrl = imageUrl;
            iconView.loadImageIfNecessary();
        } else {
            setIconVisible(/*visible=*/false, false);
        }
        // Any value at index 12 turns on the icon's bitmap processor; initProcessor leaves an
        // existing processor in place.
        if (attrs.hasValue(12)) {
            iconView.initProcessor();
        }

        // The tint is allowed to be stateful
        if (attrs.hasValue(3)) {
            // A null list leaves tintStateful false. setEnabled is rerun because its filter choice
            // depends on tintStateful, which has just been set.
            ColorStateList stateList = attrs.getColorStateList(3);
            tintStateful = stateList != null && stateList.isStateful();
            iconView.setImageTintList(stateList);

            setEnabled(isEnabled());
        }
    }

    /**
     * Children are remeasured and the icon layout redone only when the mode differs from the one
     * stored in checkedState. That field starts null, so the first pass always applies a mode.
     * super.onMeasure runs after those changes so that the new visibility and margins count in
     * this pass.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean isOversize;

        // Alignment 1 is always oversize, 2 is oversize only while the subtitle is hidden, and 0
        // never is.
        switch (alignment) {
            case 1:
                isOversize = true;
                break;
            case 2:
                isOversize = !isSubtitleVisible();
                break;
            case 0:
                isOversize = false;
                break;
            default:
                throw new IllegalStateException("Invalid alignment " + alignment);
        }

        if (checkedState == null || checkedState != isOversize) {
            checkedState = isOversize;

            // Measure the children
            measureChild(iconView, widthMeasureSpec, heightMeasureSpec);
            measureChild(textView, widthMeasureSpec, heightMeasureSpec);

            // This check is to figure out which view determines the height
            View spannableView = null;
            // In oversize mode the taller child sets the height, and a tie goes to the text: an
            // icon of 48 px and text of 40 px pick the icon, while 40 and 40 pick the text. In the
            // other mode no view is chosen and spannableView stays null.
            if (checkedState) {
                spannableView =
                        iconView.getMeasuredHeight() <= textView.getMeasuredHeight()
                                ? textView : iconView;
            }

            // Layout the children
            updateIconLayout(checkedState, spannableView);
        }

        // Must be last
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Updates the visibility of the icon and the text and the top margin of the icon.
     *
     * @param invertAlignment The layout mode chosen in {@link #onMeasure(int, int)}
     * @param spannableView   The view that determines the height, or null
     */
    protected void updateIconLayout(boolean invertAlignment, View spannableView) {
        // The icon's flag is true only in oversize mode when the text set the height, and the
        // text's flag only when the icon did. A null spannableView makes the text's flag false.
        ViewVisibility.setVisible(
                iconView, invertAlignment && iconView != spannableView);
        ViewVisibility.setVisible(textView, iconView == spannableView);

        // Apply the different margins
        if (invertAlignment) {
            ((RelativeLayout.LayoutParams) iconView.getLayoutParams()).topMargin = 0;
        } else {
            // Outside oversize mode the icon gets a top margin from a theme dimension; the
            // oversize branch sets that same margin to zero.
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
            layoutParams.topMargin =
                    ViewUtils.resolveDimension(iconView.getContext(), 2130969117);
        }
    }

    /**
     * Rerun from applyAttributes and setIconVisible whenever iconOnly or tintStateful may have
     * changed, and it always deselects the icon. Example: disabled, with a plain drawable and no
     * stateful tint, the icon gets setColorFilter(tintColor); enabling it again clears the filter.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        iconView.setEnabled(enabled);
        iconView.setSelected(false);

        // Only tint a disabled icon that has no states or stateful tint of its own
        if (iconOnly || tintStateful || enabled) {
            iconView.clearColorFilter();
        } else {
            iconView.setColorFilter(tintColor);
        }
    }

    /**
     * Convenience method that toggles the view. Override to extend.
     *
     * @param visible  The flag to decide on visibility
     * @param iconOnly True if the icon drawable is a state list drawable. This flag
     *                 flows down to the tinting code.
     */
    protected final void setIconVisible(boolean visible, boolean iconOnly) {
        final IconListItem view = this;
        final FifeNetworkImageView iconView = this.iconView;
        final ListItemText textView = this.textView;

        ViewUtils.setVisible(iconView, visible);

        // With the icon hidden, the text takes the same theme start margin that applyAttributes
        // gives the icon. With the icon shown, the text's start margin is zero.
        MarginLayoutParams layoutParams = (MarginLayoutParams) textView.getLayoutParams();
        layoutParams.setMarginStart(!visible
                ? ViewUtils.resolveDimension(textView.getContext(), 2130968939)
                : 0);

        // Stores iconOnly before reapplying setEnabled, so the tint choice sees the new value.
        view.iconOnly = iconOnly;
        view.setEnabled(view.isEnabled());
    }

    @Override
    protected int getLayoutResId() {
        return 2131558467;
    }
}
