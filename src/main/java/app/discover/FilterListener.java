/*
 * Single callback that receives the DiscoverFilter value that was chosen.
 */
package app.discover;

public interface FilterListener {
    void onFilterSelected(DiscoverFilter selectedFilter);
}
