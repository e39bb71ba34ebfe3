package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the custom network's ad choices badge: an empty FrameLayout. */
public class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context) {
        super(context);
    }

    public AdChoicesView(Context context, CustomNativeAdLoader ad) {
        super(context);
    }
}
