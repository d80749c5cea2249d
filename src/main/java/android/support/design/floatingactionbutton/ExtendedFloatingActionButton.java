/*
 * Defines an extended floating action button and a CoordinatorLayout behavior that positions it
 * among its siblings. The behavior reads two flags from XML attributes and sets a bottom gravity
 * when the child has none. On layout it walks the child's dependencies: an AppBarLayout goes
 * through AppBarGeometry, and a view whose own behavior is a BottomSheetBehavior is compared
 * against the button's height and top margin to choose which static button routine to call. After
 * the parent places the button, the behavior shifts it outward by the insets in the button's q
 * rect when it touches a parent edge. The same insets shrink the rect the button reports for
 * dodging.
 */
package android.support.design.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.design.appbar.AppBarLayout;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.design.button.MaterialButton;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.AppBarGeometry;
import unnamed.ButtonDefaults;
import unnamed.CornerRadiusProperty;
import unnamed.FloatingActionButtonStyleable;
import unnamed.HeightProperty;
import unnamed.ShrinkAnimator;
import unnamed.ViewOffsets;
import unnamed.WidthProperty;

public final class ExtendedFloatingActionButton extends MaterialButton implements CoordinatorLayout.b {
    /**
     * Public default style value, copied from ButtonDefaults.defaultStyle when the class is
     * initialised.
     */
    public static final int p = ButtonDefaults.defaultStyle;
    /**
     * Property handles for width, height and corner radius. They are static, so one instance of
     * each is shared by every button and exists before any button is built.
     */
    public static final Property<View, Float> r;
    public static final Property<View, Float> s;
    public static final Property<View, Float> t;
    /**
     * Insets used by the behavior: they shrink the dodge rect and set how far layout shifts the
     * button toward a parent edge. Layout skips the shift when this is null.
     */
    public Rect q;

    static {
        r = new WidthProperty(Float.class, "width");
        s = new HeightProperty(Float.class, "height");
        t = new CornerRadiusProperty(Float.class, "cornerRadius");
    }

    @Override
    protected final void onAttachedToWindow() {
        throw new NoSuchMethodError();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw new NoSuchMethodError();
    }

    @Override
    public final CoordinatorLayout.a<ExtendedFloatingActionButton> d() {
        throw new NoSuchMethodError();
    }

    @Override
    public final void setVisibility(int visibility) {
        throw new NoSuchMethodError();
    }

    public static int e() {
        throw new NoSuchMethodError();
    }

    static void f() {
        throw new NoSuchMethodError();
    }

    static void g() {
        throw new NoSuchMethodError();
    }

    public static void h() {
        throw new NoSuchMethodError();
    }

    public static void i() {
        throw new NoSuchMethodError();
    }

    protected ExtendedFloatingActionButton() {
        super(null);
    }

    public static class ExtendedFloatingActionButtonBehavior<T extends ExtendedFloatingActionButton>
            extends CoordinatorLayout.a {

        /**
         * Scratch rect for app bar bounds, created on first use and then overwritten on each call,
         * so it must not be held across calls.
         */
        public Rect a;

        // Read from FloatingActionButtonStyleable.behaviorAutoShrinkIndex; false by default.
        public boolean c;
        // Read from FloatingActionButtonStyleable.behaviorAutoExtendIndex; true by default.
        public boolean d;

        /**
         * The show/hide helpers below copy this into a local before calling the static button
         * routines.
         */
        public ShrinkAnimator b;

        /**
         * True only when the view's layout params are CoordinatorLayout params whose behavior
         * field a is a BottomSheetBehavior. Any other params type, or a null behavior, gives
         * false.
         */
        private static boolean b(View child) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof CoordinatorLayout.f) {
                CoordinatorLayout.a behavior = ((CoordinatorLayout.f) lp).a;
                return behavior instanceof BottomSheetBehavior;
            }
            return false;
        }

        public ExtendedFloatingActionButtonBehavior() {
            super();
            c = false;
            d = true;
        }

        /**
         * Missing attributes fall back to false for c and true for d, the same as the no-argument
         * constructor. The TypedArray is recycled after both reads.
         */
        public ExtendedFloatingActionButtonBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);

            TypedArray a = context.obtainStyledAttributes(attrs, FloatingActionButtonStyleable.behaviorAttrs);
            c = a.getBoolean(FloatingActionButtonStyleable.behaviorAutoShrinkIndex, false);
            d = a.getBoolean(FloatingActionButtonStyleable.behaviorAutoExtendIndex, true);
            a.recycle();
        }

        /**
         * Gravity 0 means none was given, so an explicit gravity from XML is never overwritten.
         */
        @Override
        public final void a(CoordinatorLayout.f params) {
            if (params.h == 0) {
                // 80 is Gravity.BOTTOM
                params.h = (80);
            }
        }

        /**
         * Gate for reacting to a dependency, checked in order. It returns false when both flags
         * are off, when the child's layout-param field f differs from the dependency's id, or when
         * ExtendedFloatingActionButton.e() is non-zero. Otherwise it returns true.
         */
        private boolean a(View dependency, ExtendedFloatingActionButton child) {
            CoordinatorLayout.f lp = (CoordinatorLayout.f) child.getLayoutParams();
            if (!c && !d) {
                return false;
            } else if (lp.f != dependency.getId()) {
                return false;
            } else {
                if (ExtendedFloatingActionButton.e() != 0) {
                    return false;
                }

                return true;
            }
        }

        /**
         * Returns false straight away when the gate rejects the app bar. Otherwise it fills the
         * scratch rect through AppBarGeometry.getDescendantRect and reads its bottom edge.
         */
        private boolean a(CoordinatorLayout parent, AppBarLayout appBarLayout, final ExtendedFloatingActionButton child) {
            if (!a(appBarLayout, child)) {
                return false;
            } else {
                if (a == null) {
                    a = new Rect();
                }

                Rect rect = a;
                AppBarGeometry.getDescendantRect(parent, appBarLayout, rect);
                int bottom = rect.bottom;
                throw new NoSuchMethodError();
            }
        }

        /**
         * The threshold is half the child's height plus its top margin. For example, a 56-pixel
         * child with a 16-pixel margin gives 28 + 16 = 44: a sheet top of 30 calls a(child), and
         * 44 or more calls b(child). Returns true whenever the gate passed, whichever branch ran.
         */
        private boolean b(View dependency, ExtendedFloatingActionButton child) {
            if (!a(dependency, child)) {
                return false;
            } else {
                CoordinatorLayout.f lp = (CoordinatorLayout.f) child.getLayoutParams();
                int translationY = child.getHeight() / 2 + lp.topMargin;
                if (dependency.getTop() < translationY) {
                    a(child);
                } else {
                    b(child);
                }
                return true;
            }
        }

        /**
         * With d set it calls i() whatever c is. With d clear it calls f() only when c is set, and
         * does nothing when both are clear.
         */
        private void a(ExtendedFloatingActionButton child) {
            if (!d) {
                if (c) {
                    ShrinkAnimator animator = b;
                    ExtendedFloatingActionButton.f();
                    return;
                }
            } else {
                ExtendedFloatingActionButton.i();
            }
        }

        /**
         * Mirror of the helper above for the other side of the threshold: h() when d is set, g()
         * when only c is set.
         */
        private void b(ExtendedFloatingActionButton child) {
            if (!d) {
                if (c) {
                    ShrinkAnimator animator = b;
                    ExtendedFloatingActionButton.g();
                }
            } else {
                ExtendedFloatingActionButton.h();
            }
        }

        /**
         * q must be non-null here. Example: bounds from (100,200) to (156,256) with insets of 8 on
         * every side give a dodge rect from (108,208) to (148,248). Always returns true.
         */
        @Override
        public final boolean a(CoordinatorLayout parent, View fab, Rect dodgeRect) {
            ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) fab;

            Rect padding = button.q;
            dodgeRect.set(button.getLeft() + padding.left,
                    button.getTop() + padding.top,
                    button.getRight() - padding.right,
                    button.getBottom() - padding.bottom);

            return true;
        }

        @Override
        public final boolean a(CoordinatorLayout parent, View fab, int layoutDirection) {
            ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) fab;

            List<View> dependencies = parent.a(button);
            int index = 0;

            // Stops at the first dependency whose handler reports that it acted, so at most one
            // app bar or bottom sheet drives the button per pass. Views that are neither are
            // skipped.
            for (int size = dependencies.size(); index < size; ++index) {
                View dependency = dependencies.get(index);
                if (dependency instanceof AppBarLayout) {
                    if (a(parent, (AppBarLayout) dependency, button)) {
                        break;
                    }
                } else if (b(dependency) && b(dependency, button)) {
                    break;
                }
            }

            // The parent places the button after the dependency pass and before the inset shift,
            // so the edge tests below see the new position.
            parent.a(button, layoutDirection);

            Rect padding = button.q;
            // Rect.centerX is (left + right) >> 1, so both tests need the opposite insets to sum
            // to at least 2 pixels.
            if (padding != null && padding.centerX() > 0 && padding.centerY() > 0) {
                CoordinatorLayout.f lp = (CoordinatorLayout.f) button.getLayoutParams();
                int dx = 0;
                // The right edge is tested first, so a button touching both margins moves right.
                // Example: parent width 1080, right margin 16 and button right 1064 give 1064 >=
                // 1064, so the button moves by padding.right.
                if (button.getRight() >= parent.getWidth() - lp.rightMargin) {
                    dx = padding.right;
                } else if (button.getLeft() <= lp.leftMargin) {
                    dx = -padding.left;
                }

                int dy = 0;
                if (button.getBottom() >= parent.getHeight() - lp.bottomMargin) {
                    dy = padding.bottom;
                } else if (button.getTop() <= lp.topMargin) {
                    dy = -padding.top;
                }

                if (dy != 0) {
                    ViewOffsets.offsetTopAndBottom(button, dy);
                }

                if (dx != 0) {
                    ViewOffsets.offsetLeftAndRight(button, dx);
                }
            }

            return true;
        }

        /**
         * Re-runs the matching handler when a dependency changes. The handler results are ignored
         * and false is always returned.
         */
        @Override
        public final boolean a(CoordinatorLayout parent, View fab, View dependency) {
            ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) fab;

            if (dependency instanceof AppBarLayout) {
                a(parent, (AppBarLayout) dependency, button);
            } else if (b(dependency)) {
                b(dependency, button);
            }

            return false;
        }
    }
}
