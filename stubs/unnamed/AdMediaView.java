package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the custom network's media view: an empty FrameLayout. */
public class AdMediaView extends FrameLayout {
    public AdMediaView(Context context) {
        super(context);
    }
}
