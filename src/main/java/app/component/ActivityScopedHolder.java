package app.component;

public final class ActivityScopedHolder {
  /**
   * Only the activity component is kept; the other constructor arguments are ignored.
   */
  public final ActivityComponentImpl activityImpl;

  public ActivityScopedHolder(
          NetworkComponent networkComponent,
          SingletonComponentImpl singleton,
          ActivityComponentImpl activity) {
      this.activityImpl = activity;
  }
}
