package app.ui.click;

/**
 * Click listener that forwards a fixed position together with the clicked view.
 */
public final class PositionClickListener implements android.view.View.OnClickListener {
    final int position;

    final ItemClickListener callback;

    /**
     * The position is final, so binding this listener to another item needs a new instance.
     */
    public PositionClickListener(ItemClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public final void onClick(android.view.View view) {
        // Passes the stored position, not one looked up from the view at click time.
        this.callback.onItemClick(this.position, view);
    }

    /**
     * Receives the position and the view that was clicked.
     */
    public interface ItemClickListener {
        void onItemClick(int position, android.view.View view);
    }
}
