package unnamed;

public enum SystemUiOverlayMode {
  /** Top system overlay (status bar). */
  TOP_OVERLAYS("SystemUiOverlay.top"),

  /** Bottom system overlay (navigation bar). */
  BOTTOM_OVERLAYS("SystemUiOverlay.bottom"),

  ;

  /**
   * Fixed text per constant; renaming a constant leaves its label unchanged.
   */
  public final String label;

  SystemUiOverlayMode(String label) {
    this.label = label;
  }
}
