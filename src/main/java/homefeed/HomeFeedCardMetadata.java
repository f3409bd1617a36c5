/*
 * Immutable value holding one curated flag, with equality, hash and text form all derived only
 * from that flag.
 */
package homefeed;

public final class HomeFeedCardMetadata {
  private final boolean isCurated;

  public HomeFeedCardMetadata(boolean isCurated) {
    this.isCurated = isCurated;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof HomeFeedCardMetadata)) {
      return false;
    }

    HomeFeedCardMetadata that = (HomeFeedCardMetadata) o;

    return isCurated == that.isCurated;
  }

  @Override
  public int hashCode() {
    // Matches Boolean.hashCode, so equal instances hash alike: 1231 for true, 1237 for false.
    return Boolean.valueOf(isCurated).hashCode();
  }

  @Override
  public String toString() {
    return "HomeFeedCardMetadata(isCurated=" + isCurated + ")";
  }
}
