package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the custom network's icon view: a plain ImageView. */
public class AdIconImageView extends ImageView {
    public AdIconImageView(Context context) {
        super(context);
    }
}
