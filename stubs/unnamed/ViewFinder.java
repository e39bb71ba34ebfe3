package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stand-in for the view lookups of the ButterKnife runtime: each call hands on to
 * butterknife.internal.Utils.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return Utils.findRequiredViewAsType(source, id, who, type);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> type) {
        return Utils.findOptionalViewAsType(source, id, who, type);
    }

    /** A view that may be missing: null then, as with findOptionalViewAsType. */
    public static <T> T findViewAsType(View source, int id, String who, Class<T> type) {
        return Utils.findOptionalViewAsType(source, id, who, type);
    }

    public static <T> T castView(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }
}
