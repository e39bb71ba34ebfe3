package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stand-in for the click listener of the ButterKnife runtime: ButterKnife's own
 * DebouncingOnClickListener, whose doClick the bindings implement.
 */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
